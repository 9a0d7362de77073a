/*
 * Binds the time picking dialog. Two click listeners go to the cancel and confirm buttons, while
 * the date, hour and minute wheels are public fields the caller fills and reads. Each setter sets
 * bit 0x1 or 0x2 in dirtyFlags and requests a rebind, and executeBindings reapplies only the
 * listener that changed. There is no included layout, so invalidateAll and hasPendingBindings look
 * only at this object's flags.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.zhuzhuwang.R;

/**
 * Binding for business_dialog_time: date, hour and minute wheels with cancel and confirm buttons.
 */
public class TimeDialogBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// No layouts are included, so mapBindings is given null for them.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dateWheel, 3);
		sViewsWithIds.put(R.id.hourWheel, 4);
		sViewsWithIds.put(R.id.minuteWheel, 5);
	}

	private final LinearLayout rootView;
	private final TextView cancelButton;
	private final TextView confirmButton;
	public final WheelView dateWheel;
	public final WheelView hourWheel;
	public final WheelView minuteWheel;
	private View.OnClickListener cancelListener;
	private View.OnClickListener confirmListener;
	/**
	 * 0x1 is the cancel listener, 0x2 the confirm listener and 0x4 all. The starting value of -1
	 * sets every bit.
	 */
	private long dirtyFlags = -1L;

	public TimeDialogBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.rootView = (LinearLayout) bindings[0];
		this.rootView.setTag(null);
		this.cancelButton = (TextView) bindings[1];
		this.cancelButton.setTag(null);
		this.confirmButton = (TextView) bindings[2];
		this.confirmButton.setTag(null);
		this.dateWheel = (WheelView) bindings[3];
		this.hourWheel = (WheelView) bindings[4];
		this.minuteWheel = (WheelView) bindings[5];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// With no child binding, nothing else can have bindings pending.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			// 61 and 62 are the ids the two setters notify with. Any other id returns false.
			case 61:
				setCancelListener((View.OnClickListener) variable);
				return true;
			case 62:
				setConfirmListener((View.OnClickListener) variable);
				return true;
			default:
				return false;
		}
	}

	public void setCancelListener(View.OnClickListener cancelListener) {
		this.cancelListener = cancelListener;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(61);
		super.requestRebind();
	}

	public View.OnClickListener getCancelListener() {
		return cancelListener;
	}

	public void setConfirmListener(View.OnClickListener confirmListener) {
		this.confirmListener = confirmListener;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	public View.OnClickListener getConfirmListener() {
		return confirmListener;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Before setCancelListener is called, the first pass passes a null listener, so a cancel
		// click runs no handler.
		if ((dirtyFlags & 0x5L) != 0) {
			View.OnClickListener cancelListener = this.cancelListener;
			cancelButton.setOnClickListener(cancelListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			View.OnClickListener confirmListener = this.confirmListener;
			confirmButton.setOnClickListener(confirmListener);
		}
	}

	public static TimeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (TimeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.business_dialog_time, root, attachToRoot);
	}

	public static TimeDialogBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static TimeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
		// The check stops a root from another layout before its views are cast.
		if (!"layout/business_dialog_time_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new TimeDialogBinding(bindingComponent, view);
	}
}
