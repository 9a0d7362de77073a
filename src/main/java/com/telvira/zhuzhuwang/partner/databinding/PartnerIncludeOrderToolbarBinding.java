/*
 * Drives an order toolbar made of a back icon and a right icon, each filled from a TitleBarConfig,
 * plus two tab texts with their own click listeners and a page index that marks one tab selected.
 * Five setters each store a value, raise one dirty bit under the lock and schedule a rebind.
 * executeBindings then applies only the groups whose own bit or the full-rebind bit 0x20 is set.
 * The constructor maps the five tagged views and calls invalidateAll, so the first pass writes all
 * of them.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the order list toolbar: the back icon, two tabs marked by the page index and the date icon.
 */
public class PartnerIncludeOrderToolbarBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so every bound view is found by its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final Toolbar toolbar;
    public final ImageView backIcon;
    public final TextView leftTab;
    public final TextView rightTab;
    public final ImageView rightIcon;
    private TitleBarConfig member;
    private int pageIndex;
    private TitleBarConfig orderMember;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * Bits are 0x1 member, 0x2 page index, 0x4 order member, 0x8 left listener, 0x10 right
     * listener and 0x20 full rebind. The value -1 keeps all of them set until invalidateAll.
     */
    private long dirtyFlags = -1;

    public PartnerIncludeOrderToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the toolbar root, followed by the back icon, left tab, right tab and
        // right icon. Each tag is cleared once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.leftTab = (TextView) bindings[2];
        this.leftTab.setTag(null);
        this.rightTab = (TextView) bindings[3];
        this.rightTab.setTag(null);
        this.rightIcon = (ImageView) bindings[4];
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask that executeBindings tests, so one full pass rewrites
            // all views.
            dirtyFlags = 0x20L;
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
        // Unknown ids return false. A null value for the page index throws NullPointerException
        // when it is unboxed, and other wrong types throw ClassCastException.
        switch (variableId) {
            case 199:
                setMember((TitleBarConfig) variable);
                return true;
            case 463:
                setPageIndex((Integer) variable);
                return true;
            case 203:
                setOrderMember((TitleBarConfig) variable);
                return true;
            case 70:
                setLeftClickListener((View.OnClickListener) variable);
                return true;
            case 373:
                setRightClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Feeds the right icon. Null clears that icon's drawable and click listener on the next pass.
     */
    public void setMember(TitleBarConfig member) {
        this.member = member;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    public TitleBarConfig getMember() {
        return member;
    }

    /**
     * Any value other than 1 or 2, such as 0, leaves both tabs unselected on the next pass.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Feeds the back icon. Null clears that icon's drawable and click listener on the next pass.
     */
    public void setOrderMember(TitleBarConfig orderMember) {
        this.orderMember = orderMember;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getOrderMember() {
        return orderMember;
    }

    /**
     * Attached to the left tab as given, and null detaches any earlier listener.
     */
    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    /**
     * Attached to the right tab as given, and null detaches any earlier listener.
     */
    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and zeroed under the lock, so a setter running during this pass raises a new
            // bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x20 is the full rebind. orderMember is the back item, member the right icon.
        if ((dirtyFlags & 0x24L) != 0) {
            // The icon and the listener both come from the same config, so replacing that config
            // updates them together.
            backIcon.setImageDrawable(orderMember == null ? null : orderMember.getIcon());
            backIcon.setOnClickListener(orderMember == null ? null : orderMember.getLeftClickListener());
        }
        if ((dirtyFlags & 0x21L) != 0) {
            rightIcon.setImageDrawable(member == null ? null : member.getIcon());
            rightIcon.setOnClickListener(member == null ? null : member.getLeftClickListener());
        }
        // Example: setLeftClickListener alone gives dirty 0x8. 0x8 & 0x28 is nonzero, while 0x8
        // masked with 0x24, 0x21, 0x30 or 0x22 is zero, so only the left tab's listener changes.
        if ((dirtyFlags & 0x28L) != 0) {
            leftTab.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            rightTab.setOnClickListener(rightClickListener);
        }
        // Page index 1 is the left tab and 2 the right one.
        if ((dirtyFlags & 0x22L) != 0) {
            // Both tabs are written every time, so moving from 1 to 2 deselects the left tab in
            // the same step that selects the right.
            leftTab.setSelected(pageIndex == 1);
            rightTab.setSelected(pageIndex == 2);
        }
    }

    public static PartnerIncludeOrderToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerIncludeOrderToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the toolbar layout, which joins root only when attachToRoot is true.
        return DataBindingUtil.<PartnerIncludeOrderToolbarBinding>inflate(inflater, R.layout.partner_include_order_toolbar, root, attachToRoot, bindingComponent);
    }

    public static PartnerIncludeOrderToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerIncludeOrderToolbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the toolbar is bound as a standalone root without the layout
        // params from its XML.
        return bind(inflater.inflate(R.layout.partner_include_order_toolbar, null, false), bindingComponent);
    }

    public static PartnerIncludeOrderToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerIncludeOrderToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, including a view with no
        // tag.
        if (!"layout/partner_include_order_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartnerIncludeOrderToolbarBinding(bindingComponent, view);
    }
}
