/*
 * Connects the fragment_mall layout to an observable UnreadMessage, two booleans that show or hide
 * parts of the header, and several click listeners. Setters store a value, OR a bit into
 * dirtyFlags and request a rebind. The item is registered as observed field 0, so its own property
 * changes arrive through onFieldChange. executeBindings snapshots and clears the flags under the
 * lock, derives the badge text and each visibility only when the matching bits are set, and writes
 * them and the listeners to the views. It also disables the refresh layout, but only on a full
 * invalidate. The static inflate and bind methods are the entry points and check the root's layout
 * tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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

public class FragmentMallBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The toolbar, message icon, tab layout, view pager and recycler view are reached by id
		// into slots 10 to 14. They keep their tags.
		sViewsWithIds.put(R.id.toolbar, 10);
		sViewsWithIds.put(R.id.ivMessage, 11);
		sViewsWithIds.put(R.id.tabLayoutMall, 12);
		sViewsWithIds.put(R.id.viewPagerMall, 13);
		sViewsWithIds.put(R.id.recyclerViewType, 14);
	}

	// bit flags marking which bindings have to be applied again
	private long dirtyFlags = -1;;

	public final ImageView refreshIcon;
	public final ImageView messageIcon;

	private final LinearLayout rootLayout;
	private final ImageView menuIcon;
	private final TextView categoryText;
	private final RelativeLayout badgeLayout;
	private final BadgeView badgeView;
	private final LinearLayout headerLayout;
	private final ImageView sortIcon;
	private final View sortView;

	public final RecyclerView recyclerView;
	public final RefreshLayout refreshLayout;
	public final TabLayout tabLayout;
	public final Toolbar toolbar;
	public final ViewPager viewPager;

	public FragmentMallBinding(DataBindingComponent bindingComponent, View root) {
		// One observed field, the item in local field 0.
		super(bindingComponent, root, 1);

		// Fifteen slots: slots 0 to 9 come from binding tags and are cleared below, and slots 10
		// to 14 come from the id table.
		Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
		ImageView refreshIcon = (ImageView) bindings[6];
		this.refreshIcon = refreshIcon;
		this.refreshIcon.setTag(null);

		ImageView messageIcon = (ImageView) bindings[11];
		this.messageIcon = messageIcon;

		LinearLayout rootLayout = (LinearLayout) bindings[0];
		this.rootLayout = rootLayout;
		this.rootLayout.setTag(null);

		ImageView menuIcon = (ImageView) bindings[1];
		this.menuIcon = menuIcon;
		this.menuIcon.setTag(null);

		TextView categoryText = (TextView) bindings[2];
		this.categoryText = categoryText;
		this.categoryText.setTag(null);

		RelativeLayout badgeLayout = (RelativeLayout) bindings[3];
		this.badgeLayout = badgeLayout;
		this.badgeLayout.setTag(null);

		BadgeView badgeView = (BadgeView) bindings[4];
		this.badgeView = badgeView;
		this.badgeView.setTag(null);

		LinearLayout headerLayout = (LinearLayout) bindings[7];
		this.headerLayout = headerLayout;
		this.headerLayout.setTag(null);

		ImageView sortIcon = (ImageView) bindings[8];
		this.sortIcon = sortIcon;
		this.sortIcon.setTag(null);

		// sortView is bound as a plain View. It gets the same click listener as the sort icon.
		View sortView = (View) bindings[9];
		this.sortView = sortView;
		this.sortView.setTag(null);
		RecyclerView recyclerView = (RecyclerView) bindings[14];
		this.recyclerView = recyclerView;

		RefreshLayout refreshLayout = (RefreshLayout) bindings[5];
		this.refreshLayout = refreshLayout;
		this.refreshLayout.setTag(null);

		TabLayout tabLayout = (TabLayout) bindings[12];
		this.tabLayout = tabLayout;

		Toolbar toolbar = (Toolbar) bindings[10];
		this.toolbar = toolbar;

		ViewPager viewPager = (ViewPager) bindings[13];
		this.viewPager = viewPager;

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 4096 appears in every mask of executeBindings, so the next pass applies every
			// binding, including the refresh layout step.
			dirtyFlags = 4096;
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
		// Note that ids 349 and 232 go to the category and cart listeners here. Unknown ids return
		// false, and a value of the wrong type fails its cast.
		case 466:
			setItem((UnreadMessage) variable);
			break;
		case 25:
			setMenuClickListener((View.OnClickListener) variable);
			break;
		case 437:
			setMoreClickListener((View.OnClickListener) variable);
			break;
		case 396:
			// The boolean and int unboxing casts need a non-null value of the right wrapper type,
			// or they throw.
			setShowBar(((boolean) (variable)));
			break;
		case 128:
			setRefreshClickListener((View.OnClickListener) variable);
			break;
		case 349:
			setCategoryClickListener((View.OnClickListener) variable);
			break;
		case 378:
			setShowImage(((boolean) (variable)));
			break;
		case 395:
			setSelectedIndex(((int) (variable)));
			break;
		case 232:
			setCartClickListener((View.OnClickListener) variable);
			break;
		case 64:
			setSortClickListener((View.OnClickListener) variable);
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

	private View.OnClickListener menuClickListener;
	public void setMenuClickListener(View.OnClickListener menuClickListener) {
		this.menuClickListener = menuClickListener;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}
	public View.OnClickListener getMenuClickListener() {
		return this.menuClickListener;
	}

	private View.OnClickListener moreClickListener;
	public void setMoreClickListener(View.OnClickListener moreClickListener) {
		this.moreClickListener = moreClickListener;
	}
	public View.OnClickListener getMoreClickListener() {
		return this.moreClickListener;
	}

	private boolean showBar;
	public void setShowBar(boolean showBar) {
		this.showBar = showBar;
		synchronized (this) {
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(396);
		super.requestRebind();
	}
	public boolean isShowBar() {
		return this.showBar;
	}

	private View.OnClickListener refreshClickListener;
	public void setRefreshClickListener(View.OnClickListener refreshClickListener) {
		this.refreshClickListener = refreshClickListener;
		synchronized (this) {
			dirtyFlags |= 16;
		}
		notifyPropertyChanged(128);
		super.requestRebind();
	}
	public View.OnClickListener getRefreshClickListener() {
		return this.refreshClickListener;
	}

	private View.OnClickListener categoryClickListener;
	public void setCategoryClickListener(View.OnClickListener categoryClickListener) {
		this.categoryClickListener = categoryClickListener;
		synchronized (this) {
			dirtyFlags |= 32;
		}
		notifyPropertyChanged(349);
		super.requestRebind();
	}
	public View.OnClickListener getCategoryClickListener() {
		return this.categoryClickListener;
	}

	private boolean showImage;
	public void setShowImage(boolean showImage) {
		this.showImage = showImage;
		synchronized (this) {
			dirtyFlags |= 64;
		}
		notifyPropertyChanged(378);
		super.requestRebind();
	}
	public boolean isShowImage() {
		return this.showImage;
	}

	private int selectedIndex;
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}
	public int getSelectedIndex() {
		return this.selectedIndex;
	}

	private View.OnClickListener cartClickListener;
	public void setCartClickListener(View.OnClickListener cartClickListener) {
		this.cartClickListener = cartClickListener;
		synchronized (this) {
			dirtyFlags |= 256;
		}
		notifyPropertyChanged(232);
		super.requestRebind();
	}
	public View.OnClickListener getCartClickListener() {
		return this.cartClickListener;
	}

	private View.OnClickListener sortClickListener;
	public void setSortClickListener(View.OnClickListener sortClickListener) {
		this.sortClickListener = sortClickListener;
		synchronized (this) {
			dirtyFlags |= 512;
		}
		notifyPropertyChanged(64);
		super.requestRebind();
	}
	public View.OnClickListener getSortClickListener() {
		return this.sortClickListener;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the only observed slot. Any other slot returns false and triggers no
		// rebind.
		switch (localFieldId) {
		case 0:
			return onItemChanged((UnreadMessage) object, fieldId);
		}
		return false;
	}
	private boolean onItemChanged(UnreadMessage item, int fieldId) {
		// Field id 0 means the whole object changed and maps to bit 1. Id 397 sets 2048, which
		// only drives the badge visibility, and id 465 sets 1024, which only drives the badge
		// text. Returning true requests a rebind.
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		case 397: {
			synchronized (this) {
				dirtyFlags |= 2048;
			}
			return true;
		}
		case 465: {
			synchronized (this) {
				dirtyFlags |= 1024;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the flags under the lock, so bits set by a setter during this pass
		// wait for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	    java.lang.String badgeViewJavaLangStringItemUnreadCount = null;
	    com.telvira.zhuzhuwang.home.data.UnreadMessage item = this.item;
	    android.view.View.OnClickListener menuClickListener = this.menuClickListener;
	    boolean showBar = this.showBar;
	    int visibilityHeaderLayoutShowBarVisibleGone = 0;
	    android.view.View.OnClickListener refreshClickListener = this.refreshClickListener;
	    android.view.View.OnClickListener categoryClickListener = this.categoryClickListener;
	    boolean showImage = this.showImage;
	    boolean visibilityBadgeViewItemHasUnreadMessages = false;
	    int visibilityMenuIconShowImageVisibleGone = 0;
	    int badgeViewItemUnreadCount = 0;
	    android.view.View.OnClickListener cartClickListener = this.cartClickListener;
	    android.view.View.OnClickListener sortClickListener = this.sortClickListener;
	    int visibilityBadgeViewItemHasUnreadMessagesInt = 0;

		// Mask 7169 is the union of the two item masks below, so the item is read only when its
		// text or visibility must change.
		if ((dirtyFlags & 7169L) != 0) {
			// Mask 5121 (bits 1, 1024 and 4096) recomputes the badge text. With a null item the
			// count stays 0 and the text is "0".
			if ((dirtyFlags & 5121L) != 0) {
				if (item != null) {
					// read item.unreadCount
					badgeViewItemUnreadCount = item.getUnreadCount();
				}
				badgeViewJavaLangStringItemUnreadCount = java.lang.String.valueOf(badgeViewItemUnreadCount);
			}
			// Mask 6145 (bits 1, 2048 and 4096) recomputes the badge visibility. A null item gives
			// GONE, and an item reporting unread messages gives VISIBLE.
			if ((dirtyFlags & 6145L) != 0) {
				if (item != null) {
					// read item.hasUnreadMessages
					visibilityBadgeViewItemHasUnreadMessages = item.hasUnreadMessages();
				}
				if ((dirtyFlags & 6145L) != 0) {
					if(visibilityBadgeViewItemHasUnreadMessages) {
						dirtyFlags |= 16384L;
					}
					else {
						dirtyFlags |= 8192L;
					}
				}
				visibilityBadgeViewItemHasUnreadMessagesInt = visibilityBadgeViewItemHasUnreadMessages ? android.view.View.VISIBLE : android.view.View.GONE;
			}
		}
		// Mask 4104 is showBar or a full invalidate. Because the field starts false, the first
		// pass hides the header layout unless setShowBar(true) came first.
		if ((dirtyFlags & 4104L) != 0) {
				visibilityHeaderLayoutShowBarVisibleGone = showBar ? android.view.View.VISIBLE : android.view.View.GONE;
			if ((dirtyFlags & 4104L) != 0) {
				if(showBar) {
						dirtyFlags |= 65536L;
				}
				else {
						dirtyFlags |= 32768L;
				}
			}
		}
		// Mask 4160 is showImage or a full invalidate. It changes only the menu icon's visibility;
		// the menu listener is applied separately under mask 4098.
		if ((dirtyFlags & 4160L) != 0) {
				visibilityMenuIconShowImageVisibleGone = showImage ? android.view.View.VISIBLE : android.view.View.GONE;
			if ((dirtyFlags & 4160L) != 0) {
				if(showImage) {
						dirtyFlags |= 262144L;
				}
				else {
						dirtyFlags |= 131072L;
				}
			}
		}
		// Each listener is reapplied only when its own bit or bit 4096 is set. For example, 4352
		// is bits 256 and 4096, for the cart listener on the badge layout.
		if ((dirtyFlags & 4112L) != 0) {
			this.refreshIcon.setOnClickListener(refreshClickListener);
		}
		if ((dirtyFlags & 4098L) != 0) {
			this.menuIcon.setOnClickListener(menuClickListener);
		}
		if ((dirtyFlags & 4160L) != 0) {
			this.menuIcon.setVisibility(visibilityMenuIconShowImageVisibleGone);
		}
		if ((dirtyFlags & 4128L) != 0) {
			this.categoryText.setOnClickListener(categoryClickListener);
		}
		if ((dirtyFlags & 4352L) != 0) {
			this.badgeLayout.setOnClickListener(cartClickListener);
		}
		if ((dirtyFlags & 5121L) != 0) {
			TextViewBindingAdapter.setText(this.badgeView, badgeViewJavaLangStringItemUnreadCount);
		}
		if ((dirtyFlags & 6145L) != 0) {
			this.badgeView.setVisibility(visibilityBadgeViewItemHasUnreadMessagesInt);
		}
		if ((dirtyFlags & 4104L) != 0) {
			this.headerLayout.setVisibility(visibilityHeaderLayoutShowBarVisibleGone);
		}
		// Mask 4608 (bits 512 and 4096) gives the same sort listener to both the sort icon and the
		// sort view.
		if ((dirtyFlags & 4608L) != 0) {
			this.sortIcon.setOnClickListener(sortClickListener);
			this.sortView.setOnClickListener(sortClickListener);
		}
		// Only the full-invalidate bit reaches this step, after construction or a later
		// invalidateAll. Ordinary setter calls never change the refresh layout's enabled state.
		if ((dirtyFlags & 4096L) != 0) {
			this.refreshLayout.setEnabled(false);
		}
	}

	public static FragmentMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<FragmentMallBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.fragment_mall, root, attachToRoot, bindingComponent);
	}
	public static FragmentMallBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates without a parent, then uses bind so the layout tag is checked.
		return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.fragment_mall, null, false), bindingComponent);
	}
	public static FragmentMallBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static FragmentMallBinding bind(View view, DataBindingComponent bindingComponent) {
		// A root without this layout's tag, or with no tag, throws a RuntimeException before any
		// binding is built.
		if (!"layout/fragment_mall_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentMallBinding(bindingComponent, view);
	}
}
