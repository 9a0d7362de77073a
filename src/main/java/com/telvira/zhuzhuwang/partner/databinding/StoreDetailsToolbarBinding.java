/*
 * Binds a toolbar layout with left, center and right icons and a title text, each driven by its
 * own TitleBarConfig. Each of the four setters sets one dirty bit and requests a rebind.
 * executeBindings copies and clears the flags and reads the icon or title plus a click listener
 * from every config whose bit or the rebind-everything bit is set. It then writes image or text,
 * listener and visibility only to those views. An icon or title that is null, including through a
 * null config, hides its view with GONE. The configs are not observed, so changes inside a config
 * show up only after its setter runs again or after invalidateAll.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class StoreDetailsToolbarBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView leftIcon;
    private final android.support.v7.widget.Toolbar toolbar;
    private final android.widget.ImageView centerIcon;
    private final android.widget.ImageView rightIcon;
    /**
     * Public like leftIcon, so callers can reach the title view directly.
     */
    public final android.widget.TextView titleText;
    // variables
    private TitleBarConfig leftItem;
    private TitleBarConfig centerItem;
    private TitleBarConfig titleItem;
    private TitleBarConfig rightItem;

    public StoreDetailsToolbarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five views come back: the toolbar at index 0, the left, center and right icons at 1 to
        // 3, and the title at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.leftIcon = (android.widget.ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.centerIcon = (android.widget.ImageView) bindings[2];
        this.centerIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets only bit 4 over the all-ones initial flags, so the first pass writes all four views
        // even before any config is supplied, hiding each one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 4 discards any pending per-config bits; every mask in executeBindings
            // includes 0x10, so nothing is missed.
            dirtyFlags = 0x10L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 96:
                setRightItem((TitleBarConfig) variable);
                break;
            case 115:
                setCenterItem((TitleBarConfig) variable);
                break;
            case 203:
                setLeftItem((TitleBarConfig) variable);
                break;
            case 478:
                setTitleItem((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the reference, set its bit under the lock, notify
     * listeners, then request a rebind. The bits are 0x1 for left, 0x2 for center, 0x4 for title
     * and 0x8 for right.
     */
    public void setLeftItem(TitleBarConfig leftItem) {
        this.leftItem = leftItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getLeftItem() {
        return this.leftItem;
    }

    public void setCenterItem(TitleBarConfig centerItem) {
        this.centerItem = centerItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public TitleBarConfig getCenterItem() {
        return this.centerItem;
    }

    public void setTitleItem(TitleBarConfig titleItem) {
        this.titleItem = titleItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    public TitleBarConfig getTitleItem() {
        return this.titleItem;
    }

    public void setRightItem(TitleBarConfig rightItem) {
        this.rightItem = rightItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public TitleBarConfig getRightItem() {
        return this.rightItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step lets a setter running meanwhile leave
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener leftItemClickListener = null;
        final TitleBarConfig leftItem = this.leftItem;
        final TitleBarConfig centerItem = this.centerItem;
        Drawable leftItemIcon = null;
        View.OnClickListener titleItemClickListener = null;
        String titleItemTitle = null;
        final TitleBarConfig titleItem = this.titleItem;
        final TitleBarConfig rightItem = this.rightItem;
        Drawable rightItemIcon = null;

        int leftIconVisibility;
        // 0x11 tests the left bit or the rebind-everything bit. For example, setLeftItem alone
        // gives 0x1, which passes 0x11 while 0x12, 0x14 and 0x18 all test zero, so only the left
        // icon is touched.
        if ((dirtyFlags & 0x11L) != 0) {
                // read leftItem
                if (leftItem != null) {
                    leftItemClickListener = leftItem.getLeftClickListener();
                    leftItemIcon = leftItem.getIcon();
                }
                // A null leftItem leaves leftItemIcon null, so the icon counts as missing and the
                // view is hidden.
                boolean leftItemIconMissing = leftItemIcon == null;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (leftItemIconMissing) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // an item without an icon hides its view
                leftIconVisibility = leftItemIconMissing ? View.GONE : View.VISIBLE;
        } else {
                // The values in this branch are placeholders; the write-out for the left icon uses
                // the same mask and is skipped whenever this branch runs.
                leftItemIcon = null;
                leftItemClickListener = null;
                leftIconVisibility = 0;
        }
        Drawable centerItemIcon;
        int centerIconVisibility;
        View.OnClickListener centerItemClickListener;
        // 0x12 tests the center bit or bit 4; a null center config nulls both the listener and the
        // icon, which then hides the view.
        if ((dirtyFlags & 0x12L) != 0) {
                // read centerItem
                if (centerItem != null) {
                    centerItemIcon = centerItem.getIcon();
                    // The center icon's listener comes from getLeftClickListener, the same getter
                    // used for the left icon.
                    centerItemClickListener = centerItem.getLeftClickListener();
                } else {
                    centerItemClickListener = null;
                    centerItemIcon = null;
                }
                boolean centerItemIconMissing = centerItemIcon == null;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (centerItemIconMissing) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The center icon is GONE when the config or its icon is null and VISIBLE
                // otherwise.
                centerIconVisibility = centerItemIconMissing ? View.GONE : View.VISIBLE;
        } else {
                centerItemIcon = null;
                centerIconVisibility = 0;
                centerItemClickListener = null;
        }
        int titleTextVisibility;
        if ((dirtyFlags & 0x14L) != 0) {
                // read titleItem
                if (titleItem != null) {
                    titleItemClickListener = titleItem.getLeftClickListener();
                    titleItemTitle = titleItem.getTitle();
                }
                // The title is checked only for null, so an empty string still leaves the text
                // VISIBLE.
                boolean titleItemTitleMissing = titleItemTitle == null;
                titleTextVisibility = titleItemTitleMissing ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= titleItemTitleMissing ? 0x40L : 0x20L;
                }
        } else {
                titleItemClickListener = null;
                titleTextVisibility = 0;
                titleItemTitle = null;
        }
        View.OnClickListener rightItemClickListener;
        int rightIconVisibility;
        // 0x18 tests the right bit or bit 4, independent of the other three configs.
        if ((dirtyFlags & 0x18L) != 0) {
                // read rightItem
                if (rightItem != null) {
                    rightItemClickListener = rightItem.getLeftClickListener();
                    rightItemIcon = rightItem.getIcon();
                } else {
                    rightItemClickListener = null;
                }
                boolean rightItemIconMissing = rightItemIcon == null;
                if ((dirtyFlags & 0x18L) != 0) {
                    if (rightItemIconMissing) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                rightIconVisibility = rightItemIconMissing ? View.GONE : View.VISIBLE;
        } else {
                rightItemIcon = null;
                rightIconVisibility = 0;
                rightItemClickListener = null;
        }
        // Each view's listener, content and visibility are written together under the same mask
        // that computed them, so a view never mixes values from two configs.
        if ((dirtyFlags & 0x11L) != 0) {
            this.leftIcon.setOnClickListener(leftItemClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftItemIcon);
            // Visibility is set after the drawable, so a view hidden earlier reappears once a
            // config with an icon arrives.
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.centerIcon.setOnClickListener(centerItemClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.centerIcon, centerItemIcon);
            this.centerIcon.setVisibility(centerIconVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rightIcon.setOnClickListener(rightItemClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, rightItemIcon);
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        // The title is written after the three icons but under its own 0x14 mask.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleText.setOnClickListener(titleItemClickListener);
            TextViewBindingAdapter.setText(this.titleText, titleItemTitle);
            // titleTextVisibility is GONE for a null title, so a config with no title collapses
            // the text view rather than showing it empty.
            this.titleText.setVisibility(titleTextVisibility);
        }
    }

    public static StoreDetailsToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil.inflate for the given parent and attach flag; the other
     * overloads supply the default component.
     */
    public static StoreDetailsToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (StoreDetailsToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.partner_include_store_details_toolbar, root, attachToRoot, bindingComponent);
    }

    public static StoreDetailsToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and sends the view through bind's tag check.
     */
    public static StoreDetailsToolbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.partner_include_store_details_toolbar, null, false), bindingComponent);
    }

    public static StoreDetailsToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag does not match this toolbar layout fails the tag comparison and gets a
     * RuntimeException naming its tag.
     */
    public static StoreDetailsToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/partner_include_store_details_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreDetailsToolbarBinding(bindingComponent, view);
    }

    // dirty flag
    // bits 0-3: leftItem, centerItem, titleItem, rightItem; bit 4: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;
}
