/*
 * Shows the details of one consumption record whose id arrives as an intent extra. onCreate reads
 * the id, creates the presenter, wires the refresh layout and click handlers, then starts a
 * refresh. The refresh task asks the presenter to load the record, and the presenter answers
 * through showDetail or showError, each of which ends the refresh. A tap on the store area opens
 * the store page for the loaded record's business id.
 */
package com.telvira.zhuzhuwang.mine.bill.details;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityConsumptionRecordDetailsBinding;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.mine.bean.OrderPayInfo;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class ConsumptionRecordDetailsActivity extends BaseActivity<ConsumptionRecordContract.ConsumptionRecordPresenter> implements
        ConsumptionRecordContract.ConsumptionRecordView{
    /**
     * Holds the data-bound views; its bean is the last loaded record, which the store click
     * handler reads again.
     */
    private ActivityConsumptionRecordDetailsBinding binding;
    private String consumeId;
    /**
     * Intent extra key for the record id that is passed to the presenter.
     */
    public static final String EXTRA_CONSUME_ID="consumeId";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_consumption_record_details);
        binding.setModel(createBackNavigation());
        Bundle extra=getIntent().getExtras();
        // Without extras there is no id to load, so the screen closes before the presenter or any
        // load is set up.
        if (extra==null){
            finish();
            return;
        }
        // Null if the key is absent; the value is handed to loadDetail unchanged.
        consumeId=extra.getString(EXTRA_CONSUME_ID);
        // Created before the listeners and startRefresh, because the task listener calls into
        // presenter.
        new ConsumptionRecordDetailsPresenter(this);
        initTaskListener();
        initEmptyClickListener();
        initStoreClickListener();
        // Runs the task listener's getTask, which starts the first load.
        binding.refreshLayout.startRefresh();
    }

    private void initTaskListener() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The result comes back later through showDetail or showError, not through the
                // returned value.
                presenter.loadDetail(consumeId);
                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {

            }
        });
    }

    private void initEmptyClickListener() {
        binding.setDetailsHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initStoreClickListener() {
        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StoreInfoActivity.class);
                // Uses the business id of the record last set by showDetail as the store id.
                intent.putExtra("storeId", binding.getBean().busId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showDetail(OrderPayInfo bean) {
        binding.setBean(bean);
        // The bean's own info tells the refresh layout how the load ended.
        binding.refreshLayout.finishRefresh(bean.info);
    }

    @Override
    public void showError(BasicInfo basicInfo) {
        // basicInfo is null when the request failed with an exception rather than with a server
        // reply.
        binding.refreshLayout.finishRefresh(basicInfo);
    }
}
