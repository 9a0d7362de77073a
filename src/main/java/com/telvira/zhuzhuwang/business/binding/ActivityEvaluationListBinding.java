/*
 * Binds the evaluation list layout. Two variables, a title and a TitleBarConfig, are passed to the
 * included toolbar binding, while the tab layout and view pager are exposed for the screen to set
 * up itself. Setters set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits under the lock, pushes only the changed values, and runs the toolbar's pending
 * bindings. inflate and bind(View) both use DataBindingUtil's default component.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binding for business_activity_evaluation_list: a toolbar with title and back item over tabs and their pages.
 */
public class ActivityEvaluationListBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four slots: the root at 0, the toolbar binding at 1, the tabs at 2 and the pager at 3.
		// The include is recorded as a child of slot 0.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tabLayout, 2);
		sViewsWithIds.put(R.id.viewPager, 3);
	}

	private final LinearLayout rootView;
	private final IncludeToolbarBinding includeToolbar;
	public final TabLayout tabLayout;
	public final ViewPager viewPager;
	private String title;
	private TitleBarConfig backNavigation;
	/**
	 * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
	 */
	private long dirtyFlags = -1L;

	public ActivityEvaluationListBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Fills the four slots by the indexes set in the static block; each cast below depends on
		// them.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.rootView = (LinearLayout) bindings[0];
		this.rootView.setTag(null);
		this.includeToolbar = (IncludeToolbarBinding) bindings[1];
		// Makes this binding the container of the toolbar binding, so the toolbar's rebind
		// requests go through this one.
		setContainedBinding(this.includeToolbar);
		this.tabLayout = (TabLayout) bindings[2];
		this.viewPager = (ViewPager) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites any pending bits, since the full bit 0x4 already makes executeBindings
			// push both values.
			dirtyFlags = 0x4L;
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
		// Work still pending in the toolbar counts as pending here.
		return includeToolbar.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
			// 452 is the title's id here, where WebBinding's title uses 500; 337 is the
			// TitleBarConfig id in both bindings.
			case 452:
				setTitle((String) variable);
				return true;
			case 337:
				setBackNavigation((TitleBarConfig) variable);
				return true;
			default:
				return false;
		}
	}

	public void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			// The title uses bit 0x1 and the TitleBarConfig uses 0x2, the other way round from
			// WebBinding.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(452);
		super.requestRebind();
	}

	public String getTitle() {
		return title;
	}

	public void setBackNavigation(TitleBarConfig backNavigation) {
		this.backNavigation = backNavigation;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(337);
		super.requestRebind();
	}

	public TitleBarConfig getBackNavigation() {
		return backNavigation;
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
		// The mask 0x5 is the title bit or the full bit. Example: after only setBackNavigation the
		// flags are 0x2, so the title is skipped and only the right item is pushed.
		if ((dirtyFlags & 0x5L) != 0) {
			String title = this.title;
			includeToolbar.setTitle(title);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TitleBarConfig backNavigation = this.backNavigation;
			// The TitleBarConfig goes to the toolbar's right item, the same call WebBinding makes
			// with its model.
			includeToolbar.setRightItem(backNavigation);
		}
		// Runs the toolbar's pending bindings now, right after its values were set.
		executeBindingsOn(includeToolbar);
	}

	public static ActivityEvaluationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// DataBindingUtil finds the binding class for the layout id and then casts the result.
		return (ActivityEvaluationListBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_evaluation_list, root, attachToRoot);
	}

	public static ActivityEvaluationListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityEvaluationListBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root inflated from business_activity_evaluation_list carries this tag; any other
		// view throws instead of being bound wrongly.
		if (!"layout/business_activity_evaluation_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityEvaluationListBinding(bindingComponent, view);
	}
}
