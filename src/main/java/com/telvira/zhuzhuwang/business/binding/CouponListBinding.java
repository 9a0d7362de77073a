/*
 * Binds the coupon-list screen's included toolbar to a detail TitleBarConfig, a discount
 * TitleBarConfig and a title string, and exposes a refresh layout and recycler view for the caller
 * to drive. Each setter sets its own bit in dirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the toolbar parts whose bit, or the
 * invalidate bit 0x8, is set. Nothing is observed, so field changes never trigger a rebind.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class CouponListBinding extends ViewDataBinding{

	/**
	 * Four slots: root 0, toolbar include 1, and the refresh layout and recycler view at 2 and 3.
	 */
	private static final IncludedLayouts includes = new IncludedLayouts(4);

	static {
		includes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
	}

	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshLayoutDiscount, 2);
		sViewsWithIds.put(R.id.rvDiscount, 3);
	}

	private final IncludeToolbarBinding includeToolbar;
	public final RefreshLayout refreshLayoutDiscount;
	private final LinearLayout llRoot;
	public final RecyclerView rvDiscount;
	/**
	 * Bits: 0x1 detail, 0x2 discount, 0x4 title, and 0x8 from invalidateAll. The field starts at
	 * -1 until the constructor's invalidateAll call sets it.
	 */
	private long dirtyFlags = -1L;

	public CouponListBinding(DataBindingComponent bindingComponent, View root) {
		// No observed-field slots are reserved, matching an onFieldChange that always returns
		// false.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
		includeToolbar = (IncludeToolbarBinding) bindings[1];
		setContainedBinding(includeToolbar);
		this.llRoot = (LinearLayout) bindings[0];
		this.llRoot.setTag(null);
		this.refreshLayoutDiscount = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
		this.rvDiscount = (RecyclerView) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The 0xa, 0x9 and 0xc masks each contain 0x8, so a full invalidate updates all three
			// toolbar parts.
			dirtyFlags = 0x8L;
		}
		includeToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includeToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 203 maps to setDiscount, 337 to setDetail and 452 to setTitle; any other id returns
		// false.
		if (203 == variableId) {
			setDiscount((TitleBarConfig) variable);
		}
		else if (337 == variableId) {
			setDetail((TitleBarConfig) variable);
		}
		else if (452 == variableId) {
			setTitle((String) variable);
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
			// Caught by the 0x9 mask, which sets the toolbar's left item.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(337);
		super.requestRebind();
	}

	public TitleBarConfig getDetail() {
		return detail;
	}

	private TitleBarConfig discount;

	public void setDiscount(TitleBarConfig Discount) {
		this.discount = Discount;
		synchronized (this) {
			// Caught by the 0xa mask, which sets the toolbar's right item.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(203);
		super.requestRebind();
	}

	public TitleBarConfig getDiscount() {
		return discount;
	}

	private String title;

	public void setTitle(String Title) {
		this.title = Title;
		synchronized (this) {
			// Caught by the 0xc mask, which sets the toolbar's title.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(452);
		super.requestRebind();
	}

	public String getTitle() {
		return title;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taken and cleared atomically with respect to the setters, so no bit set concurrently
			// is lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.telvira.resource.lifecycle.TitleBarConfig detail = this.detail;
		com.telvira.resource.lifecycle.TitleBarConfig discount = this.discount;
		java.lang.String title = this.title;
		// Example: after setTitle alone the flags are 0x4. 0x4 & 0xa and 0x4 & 0x9 are zero, and
		// 0x4 & 0xc is nonzero, so only the title is pushed.
		if ((dirtyFlags & 0xaL) != 0) {
			includeToolbar.setRightItem(discount);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			includeToolbar.setLeftItem(detail);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			includeToolbar.setTitle(title);
		}
		// Executes the toolbar's own bindings after its new values are set.
		executeBindingsOn(includeToolbar);
	}

	public static CouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static CouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (CouponListBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_coupon_list,
				root, attachToRoot, bindingComponent);
	}

	public static CouponListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static CouponListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent, then goes through bind so the tag check still runs.
		return bind(inflater.inflate(R.layout.business_activity_coupon_list, null, false), bindingComponent);
	}

	public static CouponListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static CouponListBinding bind(View view, DataBindingComponent bindingComponent) {
		// Guards the field casts by requiring this layout's root tag; any other tag throws.
		if (!"layout/business_activity_coupon_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new CouponListBinding(bindingComponent, view);
	}
}
