/*
 * Connects the fragment_index layout to one observable UnreadMessage, a location string and three
 * click listeners. Each setter stores its value, ORs its own bit into dirtyFlags and requests a
 * rebind. The item is also registered as observed field 0, so its property changes reach
 * onFieldChange and set more bits. executeBindings takes and clears the flags under the lock and
 * recomputes only the values whose bits are set. It then writes the badge text and visibility, the
 * location text and the listeners to the views. The static inflate and bind methods are the entry
 * points, and they reject a root without this layout's tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.widget.BadgeView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.home.data.UnreadMessage;
import com.belvebex.library.refresh.RefreshLayout;

public class FragmentIndexBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The toolbar, message icon, refresh layout and recycler view are reached by id into slots
		// 5 to 8. They carry no bound values and keep their tags.
		sViewsWithIds.put(R.id.toolbar, 5);
		sViewsWithIds.put(R.id.ivMessage, 6);
		sViewsWithIds.put(R.id.refreshLayoutIndex, 7);
		sViewsWithIds.put(R.id.recyclerViewIndex, 8);
	}

	// bit flags marking which bindings have to be applied again
	private long dirtyFlags = -1;;

	public final ImageView messageIcon;

	private final LinearLayout rootLayout;
	private final TextView locationView;
	private final TextView searchView;
	private final RelativeLayout messageLayout;
	private final BadgeView badgeView;

	public final RecyclerView recyclerView;
	public final RefreshLayout refreshLayout;
	public final Toolbar toolbar;

	public FragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
		// The last argument is the number of observed fields. This binding watches one: the item,
		// in local field 0.
		super(bindingComponent, root, 1);

		// Nine slots: slots 0 to 4 come from binding tags on the bound views, and slots 5 to 8
		// come from the id table.
		Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		ImageView messageIcon = (ImageView) bindings[6];
		this.messageIcon = messageIcon;

		LinearLayout rootLayout = (LinearLayout) bindings[0];
		this.rootLayout = rootLayout;
		this.rootLayout.setTag(null);

		TextView locationView = (TextView) bindings[1];
		this.locationView = locationView;
		this.locationView.setTag(null);

		TextView searchView = (TextView) bindings[2];
		this.searchView = searchView;
		this.searchView.setTag(null);

		RelativeLayout messageLayout = (RelativeLayout) bindings[3];
		this.messageLayout = messageLayout;
		this.messageLayout.setTag(null);

		BadgeView badgeView = (BadgeView) bindings[4];
		this.badgeView = badgeView;
		this.badgeView.setTag(null);

		RecyclerView recyclerView = (RecyclerView) bindings[8];
		this.recyclerView = recyclerView;

		RefreshLayout refreshLayout = (RefreshLayout) bindings[7];
		this.refreshLayout = refreshLayout;

		Toolbar toolbar = (Toolbar) bindings[5];
		this.toolbar = toolbar;

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 128 is part of every mask tested in executeBindings, so the next pass refreshes
			// every bound view.
			dirtyFlags = 128;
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
		// Note that ids 349 and 232 go to the search and message listeners here. Unknown ids
		// return false, and a value of the wrong type fails its cast.
		case 466:
			setItem((UnreadMessage) variable);
			break;
		case 290:
			setLocationClickListener((View.OnClickListener) variable);
			break;
		case 349:
			setSearchClickListener((View.OnClickListener) variable);
			break;
		case 232:
			setMessageClickListener((View.OnClickListener) variable);
			break;
		case 292:
			setLocation((String) variable);
			break;
		default:
			variableSet = false;
			break;
		}
		return variableSet;
	}

	private UnreadMessage item;
	public void setItem(UnreadMessage item) {
		// Moves the observed-field registration in slot 0 to the new item before storing it, so
		// later property changes come from this item.
		updateRegistration(0, item);
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(466);
		super.requestRebind();
	}
	public UnreadMessage getItem() {
		return this.item;
	}

	private View.OnClickListener locationClickListener;
	public void setLocationClickListener(View.OnClickListener locationClickListener) {
		this.locationClickListener = locationClickListener;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(290);
		super.requestRebind();
	}
	public View.OnClickListener getLocationClickListener() {
		return this.locationClickListener;
	}

	private View.OnClickListener searchClickListener;
	public void setSearchClickListener(View.OnClickListener searchClickListener) {
		this.searchClickListener = searchClickListener;
		synchronized (this) {
			dirtyFlags |= 4;
		}
		notifyPropertyChanged(349);
		super.requestRebind();
	}
	public View.OnClickListener getSearchClickListener() {
		return this.searchClickListener;
	}

	private View.OnClickListener messageClickListener;
	public void setMessageClickListener(View.OnClickListener messageClickListener) {
		this.messageClickListener = messageClickListener;
		synchronized (this) {
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(232);
		super.requestRebind();
	}
	public View.OnClickListener getMessageClickListener() {
		return this.messageClickListener;
	}

	private String location;
	public void setLocation(String location) {
		this.location = location;
		synchronized (this) {
			dirtyFlags |= 16;
		}
		notifyPropertyChanged(292);
		super.requestRebind();
	}
	public String getLocation() {
		return this.location;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the only observed slot. A change reported for any other slot returns
		// false and triggers no rebind.
		switch (localFieldId) {
		case 0:
			return onItemChanged((UnreadMessage) object, fieldId);
		}
		return false;
	}
	private boolean onItemChanged(UnreadMessage item, int fieldId) {
		// Field id 0 means the whole object changed and sets the same bit as setItem. Ids 397 and
		// 465 set bits 32 and 64, which drive only the badge visibility and only the badge text.
		// Returning true tells the framework a rebind is needed.
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		case 397: {
			synchronized (this) {
				dirtyFlags |= 32;
			}
			return true;
		}
		case 465: {
			synchronized (this) {
				dirtyFlags |= 64;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copies and clears the flags under the lock, so a setter that runs during this pass sets
		// bits for the next pass rather than having them wiped.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	    java.lang.String badgeViewJavaLangStringItemUnreadCount = null;
	    com.telvira.zhuzhuwang.home.data.UnreadMessage item = this.item;
	    android.view.View.OnClickListener locationClickListener = this.locationClickListener;
	    boolean visibilityBadgeViewItemHasUnreadMessages = false;
	    java.lang.String locationViewJavaLangStringLocationAndroidStringPositioning = null;
	    int badgeViewItemUnreadCount = 0;
	    android.view.View.OnClickListener searchClickListener = this.searchClickListener;
	    android.view.View.OnClickListener messageClickListener = this.messageClickListener;
	    java.lang.String location = this.location;
	    int visibilityBadgeViewItemHasUnreadMessagesInt = 0;
	    boolean locationJavaLangStringNull = false;

		// Mask 225 is the union of the two item masks below, so the item is read only when one of
		// its outputs has to change.
		if ((dirtyFlags & 225L) != 0) {
			// Mask 193 (bits 1, 64 and 128) recomputes the badge text. With a null item the count
			// stays 0 and the badge shows "0". For example, a change to field 465 sets bit 64, so
			// only the text is updated and visibility is left alone.
			if ((dirtyFlags & 193L) != 0) {
				if (item != null) {
					// read item.unreadCount
					badgeViewItemUnreadCount = item.getUnreadCount();
				}
				badgeViewJavaLangStringItemUnreadCount = java.lang.String.valueOf(badgeViewItemUnreadCount);
			}
			// Mask 161 (bits 1, 32 and 128) recomputes the visibility. A null item counts as
			// having no unread messages, which gives GONE.
			if ((dirtyFlags & 161L) != 0) {
				if (item != null) {
					// read item.hasUnreadMessages
					visibilityBadgeViewItemHasUnreadMessages = item.hasUnreadMessages();
				}
				if ((dirtyFlags & 161L) != 0) {
					if(visibilityBadgeViewItemHasUnreadMessages) {
						dirtyFlags |= 512L;
					}
					else {
						dirtyFlags |= 256L;
					}
				}
				visibilityBadgeViewItemHasUnreadMessagesInt = visibilityBadgeViewItemHasUnreadMessages ? android.view.View.VISIBLE : android.view.View.GONE;
			}
		}
		// Mask 144 (bits 16 and 128) covers the location text. A null location shows the
		// positioning string resource, and any other value, including an empty string, is shown as
		// it is.
		if ((dirtyFlags & 144L) != 0) {

				if (location == null) {
					locationJavaLangStringNull = (location) == (null);
				}
			if ((dirtyFlags & 144L) != 0) {
				if(locationJavaLangStringNull) {
						dirtyFlags |= 2048L;
				}
				else {
						dirtyFlags |= 1024L;
				}
			}
			locationViewJavaLangStringLocationAndroidStringPositioning = locationJavaLangStringNull ? locationView.getResources().getString(R.string.positioning) : location;
		}
		// Each listener is reapplied only when its own bit or the full-invalidate bit is set. For
		// example, mask 130 is bits 2 and 128, so a new search listener leaves the location view
		// alone.
		if ((dirtyFlags & 130L) != 0) {
			this.locationView.setOnClickListener(locationClickListener);
		}
		if ((dirtyFlags & 144L) != 0) {
			TextViewBindingAdapter.setText(this.locationView, locationViewJavaLangStringLocationAndroidStringPositioning);
		}
		if ((dirtyFlags & 132L) != 0) {
			this.searchView.setOnClickListener(searchClickListener);
		}
		if ((dirtyFlags & 136L) != 0) {
			this.messageLayout.setOnClickListener(messageClickListener);
		}
		if ((dirtyFlags & 161L) != 0) {
			this.badgeView.setVisibility(visibilityBadgeViewItemHasUnreadMessagesInt);
		}
		if ((dirtyFlags & 193L) != 0) {
			TextViewBindingAdapter.setText(this.badgeView, badgeViewJavaLangStringItemUnreadCount);
		}
	}

	public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<FragmentIndexBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.fragment_index, root, attachToRoot, bindingComponent);
	}
	public static FragmentIndexBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates without a parent, then uses bind so the layout tag is checked.
		return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.fragment_index, null, false), bindingComponent);
	}
	public static FragmentIndexBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentIndexBinding bind(View view, DataBindingComponent bindingComponent) {
		// A root without this layout's tag, or with no tag, throws a RuntimeException.
		if (!"layout/fragment_index_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentIndexBinding(bindingComponent, view);
	}
}
