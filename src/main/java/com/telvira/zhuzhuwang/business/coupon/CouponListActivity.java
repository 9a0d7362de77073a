/*
 * Coupon list screen. onCreate builds the title bar with an add action, creates the presenter with
 * this view, configures the adapter and its decoration, and then triggers the first refresh. The
 * adapter's task listener asks the presenter for the current page, and appendCoupons hands each
 * result back to the adapter. Delete and grant go through confirmation dialogs to the presenter,
 * and both the success and failure callbacks show the message and reload the list. The add and
 * edit screens are started for a result, and a RESULT_OK from either also reloads.
 */
package com.telvira.zhuzhuwang.business.coupon;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.CouponListBinding;
import com.telvira.zhuzhuwang.business.coupon.add.AddCouponActivity;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponListBean;
import com.telvira.zhuzhuwang.business.coupon.record.CouponRecordListActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * Description:优惠券列表
 */
public class CouponListActivity extends BaseActivity<CouponContract.CouponPresenter> implements CouponContract.CouponView {

    /**
     * Both request codes lead to the same reload in onActivityResult; they only tell the add flow
     * apart from the edit flow.
     */
    private static final int REQUEST_ADD_COUPON = 1;
    private static final int REQUEST_EDIT_COUPON = 2;
    private CouponListBinding binding;
    private CouponListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_coupon_list);
        binding.setTitle(getString(AppResources.StringRes.business_coupon));
        binding.setDiscount(createBackNavigation());
        // The presenter is not kept in a local variable; the listeners below call it through the
        // inherited presenter field, so it must be set before the first refresh runs getTask.
        new CouponPresenter(this);
        setupAddAction();
        setupList();
        // Must come after setupList, because adapter is still null until setupList creates it.
        adapter.refresh();
    }

    /**
     * Description:添加点击按钮
     */
    private void setupAddAction() {
        binding.setDetail(TitleBarConfig.fromIcon(getResources().getDrawable(AppResources.DrawableRes.ic_add))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击进入添加优惠券界面
                        Intent intent = new Intent(CouponListActivity.this, AddCouponActivity.class);
                        startActivityForResult(intent, REQUEST_ADD_COUPON);
                    }
                }));
    }


    /**
     * Description:填充adapter到控件
     */
    private void setupList() {
        adapter = new CouponListAdapter(this);
        binding.rvDiscount.setLayoutManager(new LinearLayoutManager(this));
        // The decoration reads coupon states from this same adapter to decide where the section
        // header goes.
        binding.rvDiscount.addItemDecoration(new CouponItemDecoration(this, adapter));
        adapter.setRefreshLayout(binding.refreshLayoutDiscount);
        adapter.setRecyclerView(binding.rvDiscount);
        adapter.setActionListener(new CouponListAdapter.CouponActionListener() {
            @Override
            public void onRecordsClick(String couponId) {
                openRecords(couponId);
            }

            @Override
            public void onDeleteClick(String couponId) {
                confirmDelete(couponId);
            }

            @Override
            public void onGrantClick(String couponId) {
                confirmGrant(couponId);
            }
        });
        // 列表项内容点击
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                CouponItemBean bean = adapter.getItem(holder.getPosition());
                // Enabled coupons only show a tip; only coupons that are not enabled open the
                // editor, with the bean passed under the "couponInfo" extra.
                if (bean.isEnabled()) {
                    showMessage(AppResources.StringRes.business_grant_coupon_disallow_tips);
                } else {
                    Intent intent = new Intent(CouponListActivity.this, AddCouponActivity.class);
                    intent.putExtra("couponInfo", bean);
                    startActivityForResult(intent, REQUEST_EDIT_COUPON);
                }
            }
        });
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Loads whatever page number the adapter currently tracks, so paging is driven by
                // the adapter and not by this screen.
                return presenter.loadCoupons(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Unsubscribing drops a cancelled load so its result never reaches appendCoupons.
                subscription.unsubscribe();
            }
        });
    }

    /**
     * Description:填充优惠券列表数据
     */
    @Override
    public void appendCoupons(CouponListBean listBean) {
        // Merging the page into the list already shown is left to the adapter.
        adapter.updateData(listBean);
    }

    /**
     * Description:跳转至优惠券使用情况
     */
    private void openRecords(String couponId) {
        Intent intent = new Intent(this, CouponRecordListActivity.class);
        intent.putExtra("couponId", couponId);
        startActivity(intent);
    }

    /**
     * Description:删除优惠券弹窗
     */
    private void confirmDelete(final String couponId) {
        // Cancel is wired to the positive button with no listener, and confirm to the negative
        // button; only confirm reaches the presenter.
        new MessageDialog(this)
                .withMessage(getString(AppResources.StringRes.business_delete_coupon_tips))
                .withPositiveButton(AppResources.StringRes.cancel, null)
                .withNegativeButton(AppResources.StringRes.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteCoupon(couponId);
                    }
                }).show();
    }

    /**
     * Description:赠送优惠券弹窗
     */
    private void confirmGrant(final String couponId) {
        new MessageDialog(this)
                .withMessage(getString(AppResources.StringRes.business_grant_coupon_tips))
                .withPositiveButton(AppResources.StringRes.cancel, null)
                .withNegativeButton(AppResources.StringRes.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.grantCoupon(couponId);
                    }
                }).show();
    }

    /**
     * Description:操作成功
     */
    @Override
    public void onRequestSuccess(BasicInfo basicInfo) {
        showMessage(basicInfo.name);
        // Reloading after both success and failure keeps the list in step with whatever state the
        // request left behind.
        adapter.refresh();
    }

    @Override
    public void onRequestFailure(BasicInfo basicInfo) {
        showMessage(basicInfo.name);
        adapter.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the add and edit requests are handled here; any other request code goes to the base
        // class, and a result other than RESULT_OK leaves the list as it is.
        if (requestCode == REQUEST_ADD_COUPON || requestCode == REQUEST_EDIT_COUPON) {
            if (resultCode == RESULT_OK) {
                adapter.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
