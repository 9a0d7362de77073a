/*
 * Connects the home screen layout to its click handlers and a selected tab index, with four nested
 * tab bindings inside the bottom bar. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and pushes only the affected values into the views and tab bindings, then runs the tabs' own
 * pending work. Bit 0x40 marks a full rebind, which also applies each tab's fixed icon and label.
 * Instances come from the static inflate and bind methods, which either build the view tree or
 * check an existing root's tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class HomeBinding extends ViewDataBinding  {

    /**
     * Describes the four tab layouts included inside binding slot 1, the bottom bar; their
     * bindings land in slots 4 to 7.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_home_tab", "include_home_tab", "include_home_tab", "include_home_tab"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.include_home_tab, R.layout.include_home_tab,
                R.layout.include_home_tab, R.layout.include_home_tab});
        // Views located by resource id instead of by a binding tag, mapped to slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(android.R.id.icon, 9);
        sViewsWithIds.put(android.R.id.text1, 10);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.LinearLayout bottomBar;
    public final android.widget.ImageView icon;
    /**
     * Nested binding for one included tab. This class sets its icon, label, selection and click
     * listener, and executeBindings must run its pending work.
     */
    private final com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding tabHome;
    private final com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding tabMall;
    private final com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding tabCart;
    private final com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding tabMine;
    private final android.widget.ImageView centerIcon;
    private final android.widget.LinearLayout centerLayout;
    public final android.widget.TextView titleText;
    public final com.telvira.library.widget.UnScrollViewPager viewPager;
    // variables
    private android.view.View.OnClickListener homeClick;
    private android.view.View.OnClickListener cartClick;
    private android.view.View.OnClickListener mineClick;
    private android.view.View.OnClickListener indexClick;
    /**
     * Values 0, 1, 3 and 4 select tabHome, tabMall, tabCart and tabMine; any other value selects
     * none of the four.
     */
    private int tabIndex;
    private android.view.View.OnClickListener mallClick;
    // one bit per variable, the next bit requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 to the superclass because no variable here is observed for changes. mapBindings
     * fills 11 slots: 0 to 3 for tagged views, 4 to 7 for the included tabs, and 8 to 10 for views
     * found by id.
     */
    public HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[9];
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Tagged views have their tag cleared once located; the views at slots 8 to 10 are only
        // cast.
        this.rootFrame.setTag(null);
        this.bottomBar = (android.widget.LinearLayout) bindings[1];
        this.bottomBar.setTag(null);
        this.tabHome = (com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding) bindings[4];
        // Links each tab binding to this one as its container.
        setContainedBinding(this.tabHome);
        this.tabMall = (com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding) bindings[5];
        setContainedBinding(this.tabMall);
        this.tabCart = (com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding) bindings[6];
        setContainedBinding(this.tabCart);
        this.tabMine = (com.telvira.zhuzhuwang.databinding.IncludeHomeTabBinding) bindings[7];
        setContainedBinding(this.tabMine);
        this.centerIcon = (android.widget.ImageView) bindings[2];
        this.centerIcon.setTag(null);
        this.centerLayout = (android.widget.LinearLayout) bindings[3];
        this.centerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.viewPager = (com.telvira.library.widget.UnScrollViewPager) bindings[8];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, which applies every value through the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        tabHome.invalidateAll();
        tabMall.invalidateAll();
        tabCart.invalidateAll();
        tabMine.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabHome.hasPendingBindings()) {
            return true;
        }
        if (tabMall.hasPendingBindings()) {
            return true;
        }
        if (tabCart.hasPendingBindings()) {
            return true;
        }
        if (tabMine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (343 == variableId) {
                setHomeClick((android.view.View.OnClickListener) variable);
            }
            else if (53 == variableId) {
                setCartClick((android.view.View.OnClickListener) variable);
            }
            else if (235 == variableId) {
                setMineClick((android.view.View.OnClickListener) variable);
            }
            else if (183 == variableId) {
                setIndexClick((android.view.View.OnClickListener) variable);
            }
            else if (289 == variableId) {
                setTabIndex((int) variable);
            }
            else if (225 == variableId) {
                setMallClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify the
     * property id, then request a rebind, so the next executeBindings sees both the value and its
     * bit. Bit 0x1 reaches centerIcon and centerLayout.
     */
    public void setHomeClick(android.view.View.OnClickListener homeClick) {
        this.homeClick = homeClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getHomeClick() {
        return homeClick;
    }
    public void setCartClick(android.view.View.OnClickListener cartClick) {
        this.cartClick = cartClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCartClick() {
        return cartClick;
    }
    public void setMineClick(android.view.View.OnClickListener mineClick) {
        this.mineClick = mineClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getMineClick() {
        return mineClick;
    }
    public void setIndexClick(android.view.View.OnClickListener indexClick) {
        this.indexClick = indexClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getIndexClick() {
        return indexClick;
    }
    /**
     * Setting 3 marks bit 0x10; the next pass passes the 0x50 check, selects only tabCart and
     * deselects the other three.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    public int getTabIndex() {
        return tabIndex;
    }
    public void setMallClick(android.view.View.OnClickListener mallClick) {
        this.mallClick = mallClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getMallClick() {
        return mallClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener homeClick = this.homeClick;
        android.view.View.OnClickListener cartClick = this.cartClick;
        android.view.View.OnClickListener mineClick = this.mineClick;
        android.view.View.OnClickListener indexClick = this.indexClick;
        int tabIndex = this.tabIndex;
        boolean tabIndexInt0 = false;
        boolean tabIndexInt4 = false;
        boolean tabIndexInt3 = false;
        boolean tabIndexInt1 = false;
        android.view.View.OnClickListener mallClick = this.mallClick;

        // The comparisons run only when tabIndex changed or a full rebind is pending. Otherwise
        // the flags stay false, but they are not applied either, because the setSelected block
        // uses the same 0x50 mask.
        if ((dirtyFlags & 0x50L) != 0) {
                // read tabIndex == 4
                tabIndexInt4 = (tabIndex) == (4);
                // read tabIndex == 3
                tabIndexInt3 = (tabIndex) == (3);
                // read tabIndex == 0
                tabIndexInt0 = (tabIndex) == (0);
                // read tabIndex == 1
                tabIndexInt1 = (tabIndex) == (1);
        }

        // indexClick's bit 0x8 or the full bit 0x40 rewires the home tab; tabHome takes
        // indexClick, not homeClick.
        if ((dirtyFlags & 0x48L) != 0) {
            this.tabHome.setClickListener(indexClick);
        }
        // Icons and labels are fixed resources, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tabHome.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_home_index));
            this.tabHome.setText(getRoot().getResources().getString(R.string.home_index));
            this.tabMall.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_home_mall));
            this.tabMall.setText(getRoot().getResources().getString(R.string.home_mall));
            this.tabCart.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_home_cart));
            this.tabCart.setText(getRoot().getResources().getString(R.string.home_shopping_cart));
            this.tabMine.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_home_mine));
            this.tabMine.setText(getRoot().getResources().getString(R.string.home_mine));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tabHome.setSelected(tabIndexInt0);
            this.tabMall.setSelected(tabIndexInt1);
            this.tabCart.setSelected(tabIndexInt3);
            this.tabMine.setSelected(tabIndexInt4);
        }
        // Each remaining listener block pairs one variable bit with 0x40. For example,
        // setCartClick leaves 0x2, and 0x2 & 0x42 is nonzero, so only tabCart is rewired.
        if ((dirtyFlags & 0x60L) != 0) {
            this.tabMall.setClickListener(mallClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.tabCart.setClickListener(cartClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.tabMine.setClickListener(mineClick);
        }
        // A tap on either centerIcon or centerLayout reaches the same homeClick listener.
        if ((dirtyFlags & 0x41L) != 0) {
            this.centerIcon.setOnClickListener(homeClick);
            this.centerLayout.setOnClickListener(homeClick);
        }
        // Runs after the tab variables are set, so each tab applies them in this same pass rather
        // than in a later one.
        executeBindingsOn(tabHome);
        executeBindingsOn(tabMall);
        executeBindingsOn(tabCart);
        executeBindingsOn(tabMine);
    }

    /**
     * Overloads without a component use DataBindingUtil's default component; this one may attach
     * the new tree to root.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and goes through bind, so the tag check applies here too.
     */
    public static HomeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }
    public static HomeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's tag string. Otherwise it throws a
     * RuntimeException naming the actual tag, and a null tag also fails.
     */
    public static HomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBinding(bindingComponent, view);
    }
}
