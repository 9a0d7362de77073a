/*
 * Shows the recipients of one coupon. The coupon id arrives as an intent extra, and the adapter's
 * refresh task asks the presenter for the current page. The result comes back through showRecords
 * into the adapter, and cancelling a task unsubscribes its request.
 */
package com.telvira.zhuzhuwang.business.coupon.record;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.CouponRecordListBinding;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponCustomerListBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class CouponRecordListActivity extends BaseActivity<CouponRecordContract.Presenter> implements CouponRecordContract.View2 {
    public static final String EXTRA_COUPON_ID = "couponId";

    private CouponRecordListBinding binding;
    private CouponRecordAdapter adapter;
    private String couponId;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_coupon_record_list);
        binding.setTitle(getString(R.string.business_view_the_number_of_recipients));
        binding.setBackNavigation(createBackNavigation());

        // The presenter is built with this view but not assigned here; getTask later reads the
        // inherited presenter field.
        new CouponRecordPresenter(this);

        Bundle extras = getIntent().getExtras();
        // Without extras there is no coupon id, so the screen closes and the recycler view is
        // never set up.
        if (extras == null) {
            finish();
            return;
        }

        this.couponId = extras.getString(EXTRA_COUPON_ID);

        setupRecyclerView();
        // Must come after setupRecyclerView, since refresh runs the task listener registered
        // there.
        adapter.refresh();
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponRecordAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override public Subscription getTask() {
                return presenter.fetchRecords(couponId, adapter.getCurrentPage());
            }

            @Override public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    @Override public void showRecords(CouponCustomerListBean records) {
        // records is null when the request errored, because the presenter passes null in that
        // case.
        adapter.updateData(records);
    }
}
