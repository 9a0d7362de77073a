/*
 * Switches the fragment_key_word layout between two states driven by one boolean. When visible is
 * true, the summary text and flexbox layout are hidden and the arrow icon and more text are shown;
 * false reverses this. setVisible marks bit 1 and requests a rebind. executeBindings then applies
 * all four visibilities together whenever bit 1 or the full-invalidate bit 2 is set.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.telvira.zhuzhuwang.R;

public class FragmentKeyWordBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * There is no id table: all five views carry binding tags, so mapBindings finds each one
	 * through its tag, and the constructor then clears every tag.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	// bit flags marking which bindings have to be applied again
	private long dirtyFlags = -1;;

	public final com.google.android.flexbox.FlexboxLayout flexboxLayout;
	public final ImageView arrowIcon;

	private final ScrollView scrollView;
	private final TextView summaryText;
	public final TextView moreText;

	public FragmentKeyWordBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);

		// Five slots, one per tagged view. The scroll view at slot 0 is the root.
		Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[2];
		this.flexboxLayout = flexboxLayout;
		this.flexboxLayout.setTag(null);

		ImageView arrowIcon = (ImageView) bindings[3];
		this.arrowIcon = arrowIcon;
		this.arrowIcon.setTag(null);

		ScrollView scrollView = (ScrollView) bindings[0];
		this.scrollView = scrollView;
		this.scrollView.setTag(null);

		TextView summaryText = (TextView) bindings[1];
		this.summaryText = summaryText;
		this.summaryText.setTag(null);

		TextView moreText = (TextView) bindings[4];
		this.moreText = moreText;
		this.moreText.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		case 118:
			// The unboxing cast needs a Boolean: null throws NullPointerException and any other
			// type throws ClassCastException.
			setVisible(((boolean) (variable)));
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	private boolean visible;
	public void setVisible(boolean visible) {
		this.visible = visible;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(118);
		super.requestRebind();
	}
	public boolean isVisible() {
		return this.visible;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	    // Until setVisible is called the field is false. So the first pass after construction
	    // (flags 2) shows the summary and flexbox and hides the arrow and more text.
	    boolean visible = this.visible;
	    int visibilityFlexboxLayoutVisibleGone = 0;
	    int visibilityMoreTextVisibleGone = 0;
	    int visibilityArrowIconVisibleGone = 0;
	    int visibilitySummaryTextVisibleGone = 0;

		// The two pairs are complements. For visible true, moreText and arrowIcon get VISIBLE
		// while summaryText and flexboxLayout get GONE, so exactly one pair is ever showing.
		if ((dirtyFlags & 3L) != 0) {
				visibilityMoreTextVisibleGone = visible ? android.view.View.VISIBLE : android.view.View.GONE;
				visibilityArrowIconVisibleGone = visible ? android.view.View.VISIBLE : android.view.View.GONE;
				visibilitySummaryTextVisibleGone = visible ? android.view.View.GONE : android.view.View.VISIBLE;
				visibilityFlexboxLayoutVisibleGone = visible ? android.view.View.GONE : android.view.View.VISIBLE;
			if ((dirtyFlags & 3L) != 0) {
				if(visible) {
						dirtyFlags |= 8L;
						dirtyFlags |= 32L;
				}
				else {
						dirtyFlags |= 4L;
						dirtyFlags |= 16L;
				}
			}
		}
		// All four views update under the same mask, so the two states never appear mixed after a
		// pass.
		if ((dirtyFlags & 3L) != 0) {
			this.flexboxLayout.setVisibility(visibilityFlexboxLayoutVisibleGone);
			this.arrowIcon.setVisibility(visibilityArrowIconVisibleGone);
			this.summaryText.setVisibility(visibilitySummaryTextVisibleGone);
			this.moreText.setVisibility(visibilityMoreTextVisibleGone);
		}
	}

	public static FragmentKeyWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentKeyWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<FragmentKeyWordBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.fragment_key_word, root, attachToRoot, bindingComponent);
	}
	public static FragmentKeyWordBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentKeyWordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then goes through bind so the tag check
		// runs.
		return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.fragment_key_word, null, false), bindingComponent);
	}
	public static FragmentKeyWordBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentKeyWordBinding bind(View view, DataBindingComponent bindingComponent) {
		// A root without this layout's tag, or with no tag, throws a RuntimeException instead of
		// being bound.
		if (!"layout/fragment_key_word_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentKeyWordBinding(bindingComponent, view);
	}
}
