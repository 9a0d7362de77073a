/*
 * Binds the consumption-details screen to one MemberBill order and one TitleBarConfig, filling
 * eleven text views and an included toolbar. Each setter stores its value, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * lock, then updates only the views whose bits are set. The order is also registered as an
 * observed object, so a change it reports sets the order bit again through onFieldChange and
 * onOrderChanged. The static inflate and bind methods build or accept the view tree, check the
 * root tag, and wrap the tree in this binding.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.member.records.MemberBill;
import com.belvebex.library.refresh.RefreshLayout;

public class ConsumptionDetailsBinding extends ViewDataBinding{

	/**
	 * Has 15 slots, the same count passed to mapBindings: slot 0 is the root, and it holds the
	 * include_toolbar layout, whose binding lands at index 12.
	 */
	private static final IncludedLayouts includes = new IncludedLayouts(15);

	static {
		includes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{12}, new int[]{R.layout.include_toolbar});
	}

	/**
	 * Maps view ids to indices in the bindings array for views that have no bound expression.
	 * Their indices, 13 and 14, come after the tagged views at 0 to 12.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshLayoutOrder, 13);
		sViewsWithIds.put(R.id.ivAvatar, 14);
	}

	public final com.telvira.resource.widget.PictureView ivAvatar;
	private final IncludeToolbarBinding includeToolbar;
	public final RefreshLayout refreshLayoutOrder;
	private final LinearLayout llRoot;
	private final TextView mobileText;
	private final TextView incomeTypeText;
	private final TextView payStatusText;
	private final TextView orderNumberText;
	private final TextView orderDateText;
	private final TextView accDateText;
	private final TextView storeText;
	private final TextView orderTypeText;
	private final TextView orderMoneyText;
	private final TextView payMoneyText;
	private final TextView accMoneyText;
	/**
	 * Bit 0x1 marks the order, 0x2 marks the detail, and 0x4 is set only by invalidateAll. The
	 * field starts at -1 (every bit set) until the constructor's invalidateAll call replaces it
	 * with 0x4.
	 */
	private long dirtyFlags = -1L;

	public ConsumptionDetailsBinding(DataBindingComponent bindingComponent, View root) {
		// The last argument is the number of observed-field slots: one, matching slot 0, which
		// setOrder registers.
		super(bindingComponent, root, 1);
		// Walks the root view and fills a 15-element array, placing each view at the index given
		// by its binding tag, its sViewsWithIds entry or the includes table.
		final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, sViewsWithIds);
		this.ivAvatar = (com.telvira.resource.widget.PictureView) bindings[14];
		includeToolbar = (IncludeToolbarBinding) bindings[12];
		// Links the toolbar binding to this one as a child binding; its values are still pushed
		// and run by executeBindings.
		setContainedBinding(includeToolbar);
		this.llRoot = (LinearLayout) bindings[0];
		// Clears the tag that mapBindings used to find this view, once the field holds a reference
		// to it.
		this.llRoot.setTag(null);
		this.mobileText = (TextView) bindings[1];
		this.mobileText.setTag(null);
		this.incomeTypeText = (TextView) bindings[10];
		this.incomeTypeText.setTag(null);
		this.payStatusText = (TextView) bindings[11];
		this.payStatusText.setTag(null);
		this.orderNumberText = (TextView) bindings[2];
		this.orderNumberText.setTag(null);
		this.orderDateText = (TextView) bindings[3];
		this.orderDateText.setTag(null);
		this.accDateText = (TextView) bindings[4];
		this.accDateText.setTag(null);
		this.storeText = (TextView) bindings[5];
		this.storeText.setTag(null);
		this.orderTypeText = (TextView) bindings[6];
		this.orderTypeText.setTag(null);
		this.orderMoneyText = (TextView) bindings[7];
		this.orderMoneyText.setTag(null);
		this.payMoneyText = (TextView) bindings[8];
		this.payMoneyText.setTag(null);
		this.accMoneyText = (TextView) bindings[9];
		this.accMoneyText.setTag(null);
		this.refreshLayoutOrder = (com.belvebex.library.refresh.RefreshLayout) bindings[13];
		// Attaches this binding to the root view, so that looking up the binding from the view
		// returns this instance.
		setRootTag(root);
		// Forces a first full pass, so every view is filled even before any setter is called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, which drops any pending order or detail bits. The 0x5 and
			// 0x6 masks both include 0x4, so the full pass still refreshes the text views and the
			// toolbar's right item.
			dirtyFlags = 0x4L;
		}
		// The toolbar holds its own dirty state, so it has to be invalidated separately for a full
		// refresh to reach it.
		includeToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit means some part of this layout still waits for executeBindings.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included toolbar also counts as pending for this binding.
		if (includeToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Routes each variable id to its setter; an unknown id returns false, so the caller knows
		// this layout did not take the value.
		if (203 == variableId) {
			setDetail((TitleBarConfig) variable);
		}
		else if (74 == variableId) {
			setOrder((MemberBill) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	private TitleBarConfig detail;

	public void setDetail(TitleBarConfig Detail) {
		this.detail = Detail;
		synchronized (this) {
			// Bit 0x2 is checked only by the 0x6 mask, which leads to setRightItem on the toolbar.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(203);
		super.requestRebind();
	}

	public TitleBarConfig getDetail() {
		return detail;
	}

	private MemberBill order;

	public void setOrder(MemberBill order) {
		// Moves the observer in slot 0 from the previous order to the new one before storing it,
		// so changes the new order reports come back through onFieldChange.
		this.updateRegistration(0, order);
		this.order = order;
		synchronized (this) {
			// Bit 0x1 falls within the 0x5 mask, which rebuilds all eleven text views together.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(74);
		super.requestRebind();
	}

	public MemberBill getOrder() {
		return order;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the order registered by setOrder, is observed; any other slot
		// reports no change.
		switch (localFieldId) {
			case 0 :
				return onOrderChanged((MemberBill) object, fieldId);
		}
		return false;
	}

	private boolean onOrderChanged(MemberBill order, int fieldId) {
		switch (fieldId) {
			// Only field id 0 marks the order dirty and returns true, asking for a rebind. Any
			// other field id returns false and changes nothing.
			case 0 :
				{
					synchronized (this) {
						dirtyFlags |= 0x1L;
					}
					return true;
				}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copies and clears the bits under the same lock the setters use. A setter running
			// during this pass sets bits for the next pass instead of having them wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String orderSaleType = null;
		java.lang.String orderAccMoney = null;
		java.lang.String orderOrderDate = null;
		com.telvira.resource.lifecycle.TitleBarConfig detail = this.detail;
		com.telvira.zhuzhuwang.business.member.records.MemberBill order = this.order;
		java.lang.String orderPayMobile = null;
		java.lang.String orderAccDate = null;
		java.lang.String orderPayMoney = null;
		java.lang.String orderSn = null;
		java.lang.String orderOrderRealMoney = null;
		java.lang.String orderRemittanceStatus = null;
		java.lang.String orderStoreName = null;
		java.lang.String orderBillType = null;
		java.lang.String orderTypeString = null;
		java.lang.String accMoneyString = null;
		java.lang.String orderDateString = null;
		java.lang.String accDateString = null;
		java.lang.String payMoneyString = null;
		java.lang.String orderNumberString = null;
		java.lang.String orderMoneyString = null;
		java.lang.String payStatusString = null;
		java.lang.String storeString = null;
		java.lang.String incomeTypeString = null;
		// Example: after setOrder alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the labels are
		// rebuilt; 0x1 & 0x6 is zero, so the toolbar's right item is left alone.
		if ((dirtyFlags & 0x5L) != 0) {
			// With a null order every field stays null, but the format strings below are still
			// built from those nulls, so the labels are rewritten rather than left showing the
			// previous order.
			if (order != null) {
				orderSaleType = order.saleType;
				orderAccMoney = order.accMoney;
				orderOrderDate = order.billTime;
				// The mobile number goes straight to its view through getMaskedMobile; it is the
				// one text view that is not wrapped in a format string.
				orderPayMobile = order.getMaskedMobile();
				orderAccDate = order.payTime;
				orderPayMoney = order.payMoney;
				orderSn = order.orderSn;
				orderOrderRealMoney = order.getFormattedBillMoney();
				orderRemittanceStatus = order.accStatusName;
				orderStoreName = order.busName;
				orderBillType = order.billTypeName;
			}
			// Each label fills its own resource format string with one order field, using the
			// Resources of the view it will be shown in.
			orderTypeString = orderTypeText.getResources().getString(R.string.business_format_order_type, orderSaleType);
			accMoneyString = accMoneyText.getResources().getString(R.string.business_format_title_acc_money, orderAccMoney);
			orderDateString = orderDateText.getResources().getString(R.string.business_format_order_date, orderOrderDate);
			accDateString = accDateText.getResources().getString(R.string.business_format_order_acc_date, orderAccDate);
			payMoneyString = payMoneyText.getResources().getString(R.string.business_format_title_pay_money, orderPayMoney);
			orderNumberString = orderNumberText.getResources().getString(R.string.business_format_order_number, orderSn);
			orderMoneyString = orderMoneyText.getResources().getString(R.string.business_format_order_money, orderOrderRealMoney);
			payStatusString = payStatusText.getResources().getString(R.string.business_format_order_pay_status, orderRemittanceStatus);
			storeString = storeText.getResources().getString(R.string.business_format_order_store, orderStoreName);
			incomeTypeString = incomeTypeText.getResources().getString(R.string.business_format_order_income_type, orderBillType);
		}
		// Runs when the detail changes (0x2) or on a full invalidate (0x4).
		if ((dirtyFlags & 0x6L) != 0) {
			includeToolbar.setRightItem(detail);
		}
		// The title comes from a fixed string resource, so it is set only on a full invalidate and
		// never by a setter.
		if ((dirtyFlags & 0x4L) != 0) {
			includeToolbar.setTitle(getRoot().getResources().getString(R.string.business_consumption_details));
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.mobileText, orderPayMobile);
			TextViewBindingAdapter.setText(this.incomeTypeText, incomeTypeString);
			TextViewBindingAdapter.setText(this.payStatusText, payStatusString);
			TextViewBindingAdapter.setText(this.orderNumberText, orderNumberString);
			TextViewBindingAdapter.setText(this.orderDateText, orderDateString);
			TextViewBindingAdapter.setText(this.accDateText, accDateString);
			TextViewBindingAdapter.setText(this.storeText, storeString);
			TextViewBindingAdapter.setText(this.orderTypeText, orderTypeString);
			TextViewBindingAdapter.setText(this.orderMoneyText, orderMoneyString);
			TextViewBindingAdapter.setText(this.payMoneyText, payMoneyString);
			TextViewBindingAdapter.setText(this.accMoneyText, accMoneyString);
		}
		// Runs the toolbar's own pending bindings after the values above have been handed to it.
		executeBindingsOn(includeToolbar);
	}

	/**
	 * Uses the default binding component; the four-argument overload inflates and binds through
	 * DataBindingUtil.
	 */
	public static ConsumptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ConsumptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ConsumptionDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_consumption_details,
				root, attachToRoot, bindingComponent);
	}

	public static ConsumptionDetailsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ConsumptionDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent, then goes through bind, which checks the root tag before
		// wrapping the view.
		return bind(inflater.inflate(R.layout.business_activity_consumption_details, null, false), bindingComponent);
	}

	public static ConsumptionDetailsBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ConsumptionDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
		// Rejects a view whose root tag is not this layout's, throwing with the tag actually
		// found.
		if (!"layout/business_activity_consumption_details_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ConsumptionDetailsBinding(bindingComponent, view);
	}
}
