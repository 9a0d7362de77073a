/*
 * Shows one tab's coupon list, where the coupon type from the fragment's arguments selects what
 * CouponAdapter binds and what the presenter fetches. Loading is lazy: it starts only once the
 * view exists, the tab is visible and the list is still empty. The adapter pulls each page through
 * a CancelableTask that calls the presenter, and the result comes back through showCoupons into
 * the adapter.
 */
package com.telvira.zhuzhuwang.mine.coupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentCouponBinding;
import com.telvira.zhuzhuwang.mine.bean.CouponPage;
import com.telvira.zhuzhuwang.mine.coupon.CouponContract.CouponPresenterContract;
import com.telvira.zhuzhuwang.mine.coupon.CouponContract.CouponViewContract;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class CouponFragment extends BaseFragment<CouponPresenterContract> implements CouponViewContract {

    public static final String ARG_TYPE = "type";
    private FragmentCouponBinding binding;
    private CouponAdapter adapter;
    private int couponType;
    /**
     * Both flags are needed because setUserVisibleHint may arrive before or after the view is
     * created; whichever of the two comes last triggers the first load.
     */
    private boolean visibleToUser;
    private boolean viewCreated;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle argumentBundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, couponType stays 0, the same value as CouponAdapter.TYPE_NONE.
            couponType = args.getInt(ARG_TYPE);
        }
        new CouponPresenter(this);
        setupList();
        viewCreated = true;
        // Load only once the page is both created and shown, and only if still empty
        if (visibleToUser && adapter.getDataCount() == 0) {
            adapter.refreshList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        // viewCreated also guards adapter, which is still null if the hint arrives before
        // onViewCreated.
        if (viewCreated && visibleToUser && adapter.getDataCount() == 0) {
            adapter.refreshList();
        }
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponAdapter(getContext(), couponType);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Reads the adapter's current page at call time, so each refresh or load-more asks
                // for the page the adapter is on.
                return presenter.fetchCoupons(couponType, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                // Unsubscribing works because fetchCoupons returns the Subscription of its
                // request.
                task.unsubscribe();
            }
        });
    }

    @Override
    public void showCoupons(CouponPage coupons) {
        // coupons is null when the request errored; updateData receives it unchanged.
        adapter.updateData(coupons);
    }
}
