/*
 * Shows the tracking page for one order. It reads four string extras from the launch intent,
 * creates the presenter and gives it those values, then builds the refreshable list and starts the
 * first load. When the adapter refreshes, its task listener asks the presenter for a fetch. The
 * presenter answers through showExpressInfo, which hands the response to the adapter.
 */
package com.telvira.express.logistics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.zhuzhuwang.R;
import com.telvira.express.binding.ActivityLogisticsBinding;
import com.telvira.express.bean.ExpressInfoResponse;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class LogisticsActivity extends BaseActivity<LogisticsContract.Presenter> implements LogisticsContract.View2 {

    /**
     * Intent extra keys: the first two become order info copied onto the fetched result; the last
     * two become the lookup fields.
     */
    public static final String ORDER_PICTURE = "orderPicture";
    public static final String ORDER_GOODS_COUNT = "orderGoodsCount";
    public static final String EXPRESS_NUMBER = "expressNumber";
    public static final String LOGISTICS_NUMBER = "logisticsNumber";

    private ActivityLogisticsBinding binding;
    private LogisticsAdapter presenter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.express_activity_logistics);
        binding.setPresenter(TitleBarConfig.createBackButton(this));
        final Bundle extras = getIntent().getExtras();
        // Without extras there is nothing to look up, so the screen closes.
        if (extras == null) {
            finish();
        } else {
            final String orderPicture = extras.getString(ORDER_PICTURE);
            final String orderGoodsCount = extras.getString(ORDER_GOODS_COUNT);
            final String expressNumber = extras.getString(EXPRESS_NUMBER);
            final String logisticsNumber = extras.getString(LOGISTICS_NUMBER);
            // The created object is not kept; the following calls go through the inherited
            // presenter field.
            new LogisticsPresenter(this);
            presenter.setOrderInfo(orderPicture, orderGoodsCount);
            presenter.setExpressInfo(expressNumber, logisticsNumber);
            // Must run before refreshList, since it creates presenter2.
            initRecyclerView();
            presenter2.refreshList();
        }
    }

    private void initRecyclerView() {
        binding.recyclerViewLogistics.setLayoutManager(new LinearLayoutManager(this));
        presenter2 = new LogisticsAdapter(this);
        presenter2.setRecyclerView(binding.recyclerViewLogistics);
        presenter2.setRefreshLayout(binding.refreshLayoutLogistics);
        // Each refresh asks the presenter for a new Subscription; on cancel the adapter hands it
        // back and the request is unsubscribed.
        presenter2.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.fetchPage(presenter2.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    @Override
    public void showExpressInfo(ExpressInfoResponse response) {
        presenter2.updateData(response);
    }
}
