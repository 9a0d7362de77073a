/*
 * Shows a list of coupons passed in through the launching intent and requests a coupon when its
 * row is tapped. onCreate binds the layout and attaches a StoreCouponPresenter. It then reads the
 * parcelable list stored under COUPON_LIST_KEY and hands it to a CouponAdapter. A tap first checks
 * for a cached user, sends logged-out users to the login screen, and otherwise asks the presenter
 * to request the coupon's ticket id. Replies come back through showError, which shows the info's
 * name as a message.
 */
package com.telvira.zhuzhuwang.index.store.coupon;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityStoreCouponListBinding;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;
import com.telvira.zhuzhuwang.mine.account.login.LoginActivity;

import java.util.ArrayList;

public class StoreCouponListActivity extends BaseActivity<StoreCouponContract.CouponPresenterApi>
        implements StoreCouponContract.CouponListView
{
    public static final String COUPON_LIST_KEY = "couponList";

    private ActivityStoreCouponListBinding binding;
    private ArrayList<CouponItemBean> coupons;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_coupon_list);
        binding.setStoreInfo(createBackNavigation());
        new StoreCouponPresenter(this);

        Bundle extras = getIntent().getExtras();
        // Without extras there is no list to show, so the activity closes before the list is set
        // up.
        if (extras == null) { finish(); return; }

        coupons = extras.getParcelableArrayList(COUPON_LIST_KEY);
        setupList();
    }

    private void setupList()
    {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CouponAdapter adapter = new CouponAdapter(this, new CouponAdapter.OnCouponClickListener() {
            @Override
            public void onCouponClick(CouponItemBean couponItemBean)
            { openCoupon(couponItemBean); }
        });
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        // The adapter gets exactly the list read from the intent, which may be null if the key was
        // absent.
        adapter.updateData(coupons);
    }

    private void openCoupon(CouponItemBean coupon)
    {
        UserBean user = UserBean.loadFromCache();
        // With no cached user the request is not sent; the login screen opens and the tap is
        // dropped.
        if (user == null)
        {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        presenter.requestCoupons(coupon.ticketId);
    }

    @Override
    public void showError(BasicInfo info)
    { showMessage(info.name); }
}
