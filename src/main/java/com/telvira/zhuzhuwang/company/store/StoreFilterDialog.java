/*
 * Bottom-anchored dialog that lets the user pick one partner from a wheel picker. FilterAdapter
 * reads the same partner list that the confirm button indexes into, so the wheel position maps
 * directly to a partner. Confirm dismisses the dialog and hands the chosen Partner to the
 * listener; cancel only dismisses.
 */
package com.telvira.zhuzhuwang.company.store;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.StoreFilterDialogBinding;
import com.telvira.zhuzhuwang.company.store.shop.Partner;
import com.telvira.zhuzhuwang.company.store.shop.PartnerListResponse;

class StoreFilterDialog extends Dialog {
	private PartnerListResponse filter;

	private OnFilterSelectListener listener;

	private StoreFilterDialogBinding binding;

	StoreFilterDialog(@NonNull Context context, PartnerListResponse data) {
		super(context, AppResources.StyleIds.DialogTransparentTheme_Bottom);

		// The response object is kept and changed in place, so the inserted entry is also seen by
		// any other holder of data. That entry has a null partnerId, so picking it clears the
		// filter in the activity.
		filter = data;

		// 在列表首位加入“全部”选项
		filter.partners.add(0, new Partner(null,"全部"));
	}

	/**
	 * Returns this so it can be chained after the constructor. It must be set before confirm is
	 * clicked, because onClick calls the listener without a null check.
	 */
	StoreFilterDialog setListener(OnFilterSelectListener listener) {
		this.listener = listener;
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The init calls below depend on binding being set first.
		binding = DataBindingUtil.inflate(getLayoutInflater(), AppResources.LayoutIds.company_dialog_store_filter, null, false);
		setContentView(binding.getRoot());

		initPicker();
		initConfirmButton();
		initCancelButton();
	}

	private void initPicker() {
		binding.wheelView.setLineSpacingMultiplier(2f);
		binding.wheelView.setTextSize(18f);
		binding.wheelView.setCyclic(false);
		binding.wheelView.setAdapter(new FilterAdapter());
	}

	private void initConfirmButton() {
		binding.setConfirmClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();

				if (filter != null) {
					// Index 0 is the entry inserted in the constructor.
					listener.onFilterSelected(filter.partners.get(binding.wheelView.getCurrentItem()));
				}
			}
		});
	}

	private void initCancelButton() {
		binding.setCancelClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		Window win = getWindow();
		if (win != null) {
			final WindowManager.LayoutParams lp = win.getAttributes();

			// Full screen width with bottom gravity makes the dialog a sheet along the bottom
			// edge.
			lp.width = ProviderBase.screenWidth;
			lp.gravity = Gravity.BOTTOM;

			win.setAttributes(lp);
		}
	}

	interface OnFilterSelectListener {
		void onFilterSelected(Partner partner);
	}

	private class FilterAdapter implements WheelAdapter<Partner> {
		@Override
		public int getItemsCount() {
			return StoreFilterDialog.this.filter.partners.size();
		}

		@Override
		public Partner getItem(int index) {
			return StoreFilterDialog.this.filter.partners.get(index);
		}

		@Override
		public int indexOf(Partner item) {
			return StoreFilterDialog.this.filter.partners.indexOf(item);
		}
	}
}
