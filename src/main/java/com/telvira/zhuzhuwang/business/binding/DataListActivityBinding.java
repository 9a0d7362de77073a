/*
 * Reuses the evaluation-list binding's view lookup and bound values for the data-list layout,
 * adding only its own inflate and bind entry points.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.telvira.zhuzhuwang.R;

/**
 * Binding for business_activity_data_list, which has the views of business_activity_evaluation_list.
 */
public class DataListActivityBinding extends ActivityEvaluationListBinding {

	public DataListActivityBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static DataListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (DataListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_data_list, root, attachToRoot);
	}

	public static DataListActivityBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static DataListActivityBinding bind(View view, DataBindingComponent bindingComponent) {
		// The check uses the data-list tag, not the evaluation-list one, so only a root inflated
		// from this layout is accepted.
		if (!"layout/business_activity_data_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new DataListActivityBinding(bindingComponent, view);
	}
}
