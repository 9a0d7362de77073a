/*
 * Reuses the coupon record list binding's views for the withdraw record layout. It adds a
 * view-model setter and typed inflate and bind entry points.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binding for business_activity_withdraw_record_list, which has the views of business_activity_coupon_record_list.
 */
public class WithdrawRecordListBinding extends CouponRecordListBinding {

	public WithdrawRecordListBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public void setViewModel(TitleBarConfig viewModel) {
		// Forwards the title bar config to setBackNavigation; this class keeps no state of its
		// own.
		setBackNavigation(viewModel);
	}

	public static WithdrawRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// The cast throws ClassCastException if DataBindingUtil maps this layout to another
		// binding class.
		return (WithdrawRecordListBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_withdraw_record_list, root, attachToRoot);
	}

	public static WithdrawRecordListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static WithdrawRecordListBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root tagged for this layout binds; any other tag, null included, throws
		// RuntimeException.
		if (!"layout/business_activity_withdraw_record_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new WithdrawRecordListBinding(bindingComponent, view);
	}
}
