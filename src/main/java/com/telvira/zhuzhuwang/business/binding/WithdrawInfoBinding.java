/*
 * Shows one withdrawal record under a toolbar. The title and right-item config go to the included
 * toolbar binding, and the record's serial, bank, amount, status and time go to five text views.
 * Each setter sets its bit in dirtyFlags (0x1 title, 0x2 right item, 0x4 record) and requests a
 * rebind; 0x8 marks all. executeBindings takes and clears the flags, applies the changed groups,
 * then runs the toolbar's pending bindings. The refresh layout is public for the caller to drive.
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
import com.belvebex.library.refresh.RefreshLayout;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecord;

/**
 * Binding for business_activity_withdraw_info: a toolbar over a refreshable view of one withdrawal.
 */
public class WithdrawInfoBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Eight slots: root 0, the text views at 1 to 5, toolbar include 6, refresh layout 7.
		sIncludes = new IncludedLayouts(8);
		sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{6}, new int[]{R.layout.include_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshLayout, 7);
	}

	private final LinearLayout rootView;
	private final IncludeToolbarBinding includeToolbar;
	public final RefreshLayout refreshLayout;
	private final TextView serialText;
	private final TextView bankText;
	private final TextView moneyText;
	private final TextView statusText;
	private final TextView timeText;
	private String title;
	private TitleBarConfig toolbarViewModel;
	private WithdrawRecord record;
	private long dirtyFlags = -1L;

	public WithdrawInfoBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.rootView = (LinearLayout) bindings[0];
		this.rootView.setTag(null);
		this.includeToolbar = (IncludeToolbarBinding) bindings[6];
		setContainedBinding(this.includeToolbar);
		this.refreshLayout = (RefreshLayout) bindings[7];
		this.serialText = (TextView) bindings[1];
		this.serialText.setTag(null);
		this.bankText = (TextView) bindings[2];
		this.bankText.setTag(null);
		this.moneyText = (TextView) bindings[3];
		this.moneyText.setTag(null);
		this.statusText = (TextView) bindings[4];
		this.statusText.setTag(null);
		this.timeText = (TextView) bindings[5];
		this.timeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only the all bit is needed, since every mask below includes 0x8.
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
		return includeToolbar.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			case 452:
				setTitle((String) variable);
				return true;
			case 337:
				// setToolbarViewModel answers to id 337, the same id the other bindings use for
				// their right-item setter.
				setToolbarViewModel((TitleBarConfig) variable);
				return true;
			case 380:
				setRecord((WithdrawRecord) variable);
				return true;
			default:
				return false;
		}
	}

	public void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(452);
		super.requestRebind();
	}

	public String getTitle() {
		return title;
	}

	public void setToolbarViewModel(TitleBarConfig toolbarViewModel) {
		this.toolbarViewModel = toolbarViewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(337);
		super.requestRebind();
	}

	public TitleBarConfig getToolbarViewModel() {
		return toolbarViewModel;
	}

	public void setRecord(WithdrawRecord record) {
		this.record = record;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(380);
		super.requestRebind();
	}

	public WithdrawRecord getRecord() {
		return record;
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
		if ((dirtyFlags & 0x9L) != 0) {
			String title = this.title;
			includeToolbar.setTitle(title);
		}
		// 0xa is the right-item bit 0x2 plus the all bit 0x8. For example, a pass with flags 0x4
		// from setRecord alone skips both toolbar branches.
		if ((dirtyFlags & 0xaL) != 0) {
			TitleBarConfig toolbarViewModel = this.toolbarViewModel;
			includeToolbar.setRightItem(toolbarViewModel);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			WithdrawRecord record = this.record;
			// A null record clears all five texts instead of leaving the old values.
			TextViewBindingAdapter.setText(serialText, record == null ? null : record.drawSn);
			TextViewBindingAdapter.setText(bankText, record == null ? null : record.bankName);
			// The amount and status come from record methods, so their formatting is done in
			// WithdrawRecord rather than here.
			TextViewBindingAdapter.setText(moneyText, record == null ? null : record.getFormattedPayMoney());
			TextViewBindingAdapter.setText(statusText, record == null ? null : record.getStatusText());
			TextViewBindingAdapter.setText(timeText, record == null ? null : record.createTime);
		}
		executeBindingsOn(includeToolbar);
	}

	public static WithdrawInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (WithdrawInfoBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_withdraw_info, root, attachToRoot);
	}

	public static WithdrawInfoBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static WithdrawInfoBinding bind(View view, DataBindingComponent bindingComponent) {
		// Any root without this layout's tag is rejected here.
		if (!"layout/business_activity_withdraw_info_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new WithdrawInfoBinding(bindingComponent, view);
	}
}
