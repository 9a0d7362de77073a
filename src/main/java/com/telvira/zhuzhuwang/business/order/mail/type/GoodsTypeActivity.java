/*
 * Lets the user pick one goods type from a three-column grid and returns it to the caller. The
 * adapter loads the list through a cancelable task that wraps the presenter's subscription. When
 * the presenter's result arrives, showGoodsTypes hands it to the adapter. Confirm reads the
 * adapter's current selection and returns it as a result extra.
 */
package com.telvira.zhuzhuwang.business.order.mail.type;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.GoodsTypeBinding;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeItemBean;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeListBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class GoodsTypeActivity extends BaseActivity<GoodsTypeContract.Presenter> implements GoodsTypeContract.View2 {
    /**
     * Result extra key; MailExpressActivity reads the chosen GoodsTypeItemBean under it.
     */
    public static final String KEY_TYPE = "type";

    private GoodsTypeBinding binding;
    private GoodsTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle inSavedState) {
        super.onCreate(inSavedState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_goods_type);
        binding.setToolbarModel(createBackNavigation());

        new GoodsTypePresenter(this);
        initGoodsList();
        initConfirmListener();
        // The first load is started only after the task listener is set, because refresh runs that
        // task.
        adapter.refresh();
    }

    private void initGoodsList() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new GoodsTypeSpacingDecoration(this));
        adapter = new GoodsTypeAdapter(this);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        // getTask starts a load and returns its Subscription as a plain Object. onCancel casts
        // that same object back and unsubscribes, which stops the pending request.
        adapter.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return loadTypes();
            }

            @Override
            public void onCancel(Object what) {
                onCancel((Subscription) what);
            }

            public Subscription loadTypes() {
                return presenter.loadTypes();
            }

            public void onCancel(Subscription code) {
                code.unsubscribe();
            }
        });
    }

    private void initConfirmListener() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm without a tapped item shows a hint and stays open; otherwise the item is
                // returned with RESULT_OK.
                GoodsTypeItemBean selected = adapter.getSelectedType();
                if (selected == null) {
                    showMessage(AppResources.StringRes.business_express_type_tips);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(KEY_TYPE, selected);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void showGoodsTypes(GoodsTypeListBean result) {
        adapter.updateData(result);
    }
}
