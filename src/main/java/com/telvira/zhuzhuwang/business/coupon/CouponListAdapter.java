/*
 * Adapts paged CouponListBean results to a refreshing list. Each new page's coupons are appended
 * to the list in currentData, and hasMorePages compares the current page with the bean's
 * pageCount. Each item holder binds one coupon and routes three clickable views to
 * CouponActionListener with that coupon's ticketId. When there is no data, the status holder shows
 * an empty-state image and tip.
 */
package com.telvira.zhuzhuwang.business.coupon;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.CouponItemBinding;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponListBean;

/**
 * Description:优惠券列表类
 */
class CouponListAdapter extends RefreshAdapter<CouponListBean> {

    private LayoutInflater inflater;
    /**
     * Must be set before any item is clicked, because the click handlers call it without a null
     * check.
     */
    private CouponActionListener actionListener;

    @Override
    public Object getItemAt(int index) {
        return getItem(index);
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType) {
        return createItemHolder(viewType);
    }

    CouponListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setActionListener(CouponActionListener listener) {
        actionListener = listener;
    }

    /**
     * Appends the new page to the list already held, so currentData and its coupons list must both
     * be non-null when this runs.
     */
    @Override
    protected void bindItem(@NonNull CouponListBean bean) {
        currentData.coupons.addAll(bean.coupons);
    }


    /**
     * For example, with pageCount 3 this stays true while getCurrentPage() returns 1, 2 or 3 and
     * turns false at 4; before any data arrives it is false.
     */
    @Override
    protected boolean hasMorePages() {
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    /**
     * Reports 0 rows until data with a coupon list exists, which the decoration also relies on for
     * its bounds check.
     */
    @Override
    public int getDataCount() {
        return currentData != null && currentData.coupons != null
                ? currentData.coupons.size() : 0;
    }

    /**
     * Has no bounds check; position must be within 0..getDataCount()-1.
     */
    public CouponItemBean getItem(int position) {
        return currentData.coupons.get(position);
    }

    public RecyclerAdapter.ItemHolder createItemHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private CouponItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_item_coupon_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setCoupon(getItem(position));
                // Applies the new coupon at once instead of on the next frame, so a recycled row
                // never shows the previous coupon's values.
                binding.executePendingBindings();
                // Listeners are set again on every bind and look up getPosition() at click time,
                // so each click reports the coupon the row shows at that moment.
                binding.arrowText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onDeleteClick(getItem(getPosition()).ticketId);
                    }
                });
                binding.recipientsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onRecordsClick(getItem(getPosition()).ticketId);
                    }
                });
                binding.actionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onGrantClick(getItem(getPosition()).ticketId);
                    }
                });
            }
        };
    }

    /**
     * Description:当没有数据的时候显示
     */
    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        // Shown in place of rows when the list has no coupons.
        return new RefreshBasicHolder(AppResources.DrawableRes.business_img_coupon_empty, AppResources.StringRes.business_coupon_empty_tip);
    }

    /**
     * Every id passed to these callbacks is the coupon's ticketId.
     */
    interface CouponActionListener {
        /** 点击使用记录 **/
        void onRecordsClick(String couponId);

        /** 点击删除按钮 **/
        void onDeleteClick(String couponId);

        /** 点击赠送按钮 **/
        void onGrantClick(String couponId);
    }
}
