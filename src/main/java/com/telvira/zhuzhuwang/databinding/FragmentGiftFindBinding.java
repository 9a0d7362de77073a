/*
 * Holds the views of the fragment_gift_find layout: a map view exposed to callers, plus an image
 * view that gets one click listener. The static factories inflate or wrap a root, and the
 * constructor looks up the views once. setClickListener stores the listener, marks a dirty bit and
 * requests a rebind, and executeBindings later applies the listener in the framework's rebind
 * pass. The dirty bits are shared between the setters and executeBindings, and they are read and
 * written only under the instance lock.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.map.MapView;
import com.telvira.zhuzhuwang.R;

public class FragmentGiftFindBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * The map view is found by its id rather than by a binding tag, so this table sends that id to
	 * slot 2 of the bindings array.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mapView, 2);
	}

	// bit flags marking which bindings have to be applied again
	private long dirtyFlags = -1;;

	public final MapView mapView;

	private final FrameLayout frameLayout;
	private final ImageView imageView;

	public FragmentGiftFindBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);

		// mapBindings walks the root and fills three slots: slots 0 and 1 from the layout's
		// binding tags, and slot 2 from the id table above.
		Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		MapView mapView = (MapView) bindings[2];
		this.mapView = mapView;

		FrameLayout frameLayout = (FrameLayout) bindings[0];
		this.frameLayout = frameLayout;
		// The root and the image view were found through binding tags. Clearing those tags leaves
		// the tag free for other use, while the id-found map view keeps its tag.
		this.frameLayout.setTag(null);

		this.imageView = (ImageView) bindings[1];
		this.imageView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting only bit 2 makes every binding run on the next pass, whichever values
			// changed.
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
		// Variable id 329 is the only one accepted; any other id returns false, so the caller can
		// tell the variable is not part of this layout. A value that is not an OnClickListener
		// fails the cast with a ClassCastException.
		case 329:
			setClickListener((View.OnClickListener) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	private View.OnClickListener clickListener;
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(329);
		super.requestRebind();
	}
	public View.OnClickListener getClickListener() {
		return this.clickListener;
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
	    View.OnClickListener clickListener = this.clickListener;

		// Mask 3 covers bit 1 (listener set) and bit 2 (full invalidate). Right after construction
		// the flags are 2, so the listener, still null, is applied once.
		if ((dirtyFlags & 3L) != 0) {
			this.imageView.setOnClickListener(clickListener);
		}
	}

	public static FragmentGiftFindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentGiftFindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<FragmentGiftFindBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.fragment_gift_find, root, attachToRoot, bindingComponent);
	}
	public static FragmentGiftFindBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentGiftFindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then goes through bind so the layout tag
		// check still applies.
		return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.fragment_gift_find, null, false), bindingComponent);
	}
	public static FragmentGiftFindBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentGiftFindBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry this layout's tag. Any other view, including one with no tag, is
		// rejected with a RuntimeException before a binding is built.
		if (!"layout/fragment_gift_find_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentGiftFindBinding(bindingComponent, view);
	}
}
