/*
 * Binds the store introduction edit screen with five values: a title and right-item config for the
 * included toolbar, a click listener and enabled state for the save button, and a type that picks
 * the text field's hint. Each setter records its bit in dirtyFlags and requests a rebind.
 * executeBindings clears the flags and reapplies only the views whose bit, or the all bit 0x20, is
 * set, then runs the toolbar's pending bindings. The text field and count text are public for the
 * caller; their content and count are not bound here.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binding for business_activity_edit_store_introduction: a toolbar with a save button over the text field
 * and its length count. The type picks the field's hint: main business or remark.
 */
public class EditStoreIntroductionBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Five slots: root 0, save button 1, toolbar include 2, and the id-only text field and
		// count text at 3 and 4.
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.editContent, 3);
		sViewsWithIds.put(R.id.countText, 4);
	}

	private final LinearLayout rootView;
	private final IncludeToolbarBinding includeToolbar;
	private final TextView saveButton;
	public final EditText editContent;
	public final TextView countText;
	private String title;
	private TitleBarConfig navigation;
	private View.OnClickListener clickListener;
	private boolean enabled;
	private int type;
	/**
	 * Bits are 0x1 title, 0x2 right item, 0x4 listener, 0x8 enabled, 0x10 type and 0x20 all. The
	 * starting value of -1 has all of them set.
	 */
	private long dirtyFlags = -1L;

	public EditStoreIntroductionBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.rootView = (LinearLayout) bindings[0];
		this.rootView.setTag(null);
		this.includeToolbar = (IncludeToolbarBinding) bindings[2];
		setContainedBinding(this.includeToolbar);
		this.saveButton = (TextView) bindings[1];
		// The tag was needed only so mapBindings could find the save button.
		this.saveButton.setTag(null);
		this.editContent = (EditText) bindings[3];
		this.countText = (TextView) bindings[4];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x20L;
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
				setNavigation((TitleBarConfig) variable);
				return true;
			case 50:
				setClickListener((View.OnClickListener) variable);
				return true;
			case 71:
				// A null Boolean fails here when unboxed for setEnabled's boolean parameter. The
				// same holds for a null Integer passed for the type.
				setEnabled((Boolean) variable);
				return true;
			case 300:
				setType((Integer) variable);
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

	public void setNavigation(TitleBarConfig navigation) {
		this.navigation = navigation;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(337);
		super.requestRebind();
	}

	public TitleBarConfig getNavigation() {
		return navigation;
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}

	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(71);
		super.requestRebind();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setType(int type) {
		this.type = type;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(300);
		super.requestRebind();
	}

	public int getType() {
		return type;
	}

	/**
	 * The back item is set through the same name as the save listener.
	 */
	public void setClickListener(TitleBarConfig navigation) {
		// Overload resolution picks this method or the listener one by the argument's static type.
		// A bare null argument matches both and does not compile.
		setNavigation(navigation);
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
		if ((dirtyFlags & 0x21L) != 0) {
			String title = this.title;
			includeToolbar.setTitle(title);
		}
		if ((dirtyFlags & 0x22L) != 0) {
			TitleBarConfig navigation = this.navigation;
			includeToolbar.setRightItem(navigation);
		}
		if ((dirtyFlags & 0x24L) != 0) {
			View.OnClickListener clickListener = this.clickListener;
			saveButton.setOnClickListener(clickListener);
		}
		// The enabled field defaults to false, so the first pass disables the save button until
		// setEnabled(true) is called.
		if ((dirtyFlags & 0x28L) != 0) {
			boolean enabled = this.enabled;
			saveButton.setEnabled(enabled);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			int type = this.type;
			// Type 2 shows the remark hint. Every other value, including the default 0 before
			// setType is called, shows the main business hint.
			editContent.setHint(type == 2 ? R.string.business_store_remark : R.string.business_store_main_business);
		}
		executeBindingsOn(includeToolbar);
	}

	public static EditStoreIntroductionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return (EditStoreIntroductionBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_edit_store_introduction, root, attachToRoot);
	}

	public static EditStoreIntroductionBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static EditStoreIntroductionBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root carrying this layout's inflate tag is accepted; any other view throws here.
		if (!"layout/business_activity_edit_store_introduction_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new EditStoreIntroductionBinding(bindingComponent, view);
	}
}
