/*
 * Bottom-sheet dialog for choosing a coupon, holding its own copy of the coupon list with a blank
 * CouponItemBean inserted first. The list and adapter are built in onCreate; showWithDiscount
 * shows the dialog and then feeds the adapter the list and current amount. Any forwarded item
 * click or the close button calls confirmSelection, which reports the checked coupon to the
 * listener and dismisses.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.DialogStorePayCouponBinding;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;
import com.telvira.zhuzhuwang.index.bean.CouponResultBean;
import com.belvebex.library.refresh.RecyclerAdapter;

public class CouponSelectDialog extends Dialog {

    public interface OnCouponSelectedListener {
        void onCouponSelected(CouponItemBean coupon);
    }

    private DialogStorePayCouponBinding binding;
    private OnCouponSelectedListener listener;
    private CouponListAdapter couponAdapter;
    private CouponResultBean coupons;

    public CouponSelectDialog(
            @NonNull Context context, CouponResultBean coupons, OnCouponSelectedListener listener
    ) {
        super(context, R.style.DialogTransparentTheme_Bottom);
        // A fresh bean is filled, so inserting the blank first item leaves the caller's list
        // unchanged.
        this.coupons = new CouponResultBean();
        // This blank entry takes row 0, which the adapter always makes selectable and checks by
        // default.
        this.coupons.coupons.add(new CouponItemBean());
        this.coupons.coupons.addAll(coupons.coupons);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.dialog_store_pay_coupon, null, false
        );
        setContentView(binding.getRoot());
        setupList();
        bindCloseButton();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new SectionDividerDecoration(getContext()));
        couponAdapter = new CouponListAdapter(getContext());
        couponAdapter.setRecyclerView(binding.recyclerView);
        // The adapter forwards clicks only from selectable rows, so tapping a row both selects it
        // and closes the dialog.
        couponAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                confirmSelection();
            }
        });
    }

    private void bindCloseButton() {
        // The close control also confirms the current selection instead of cancelling.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection();
            }
        });
    }

    /**
     * The reported bean may be the blank first entry when the user kept the default row.
     */
    private void confirmSelection() {
        CouponItemBean bean = couponAdapter.getSelectedCoupon();
        listener.onCouponSelected(bean);
        dismiss();
    }

    public void showWithDiscount(String discount) {
        // show() runs onCreate on the first call, which creates couponAdapter; updating before it
        // would find no adapter on first use.
        show();
        couponAdapter.updateDiscount(coupons, discount);
        // Rebinds every row so the selectable state reflects the newly passed amount.
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // Converts 340 dp to pixels for this screen, e.g. 1020 px at density 3; set once the
            // window is attached, with full width and bottom gravity.
            int dialogHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 340,
                    getContext().getResources().getDisplayMetrics()
            );
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = dialogHeight;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }
}
