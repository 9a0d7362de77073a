/*
 * Binds one row of the position list: a title TextView, a subtitle TextView and a check icon whose
 * selected state follows a boolean. Each setter records a dirtyFlags bit (0x1 title, 0x2 subtitle,
 * 0x4 selected, 0x8 full refresh) and requests a rebind. executeBindings reads and clears the bits
 * and updates only the matching views. Rows are created through the static inflate and bind
 * methods, which all end in the constructor.
 */
package com.telvira.library.position.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class PositionItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id alone; all four views in the bindings array come from their
        // layout tags.
        sViewsWithIds = null;
    }
    // views
    public final ImageView checkIcon;
    public final TextView subtitleView;
    private final RelativeLayout root;
    public final TextView titleView;
    // variables
    private String title;
    private String subtitle;
    private boolean selected;
    /**
     * Starts with every bit set, which is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PositionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the RelativeLayout root, 1 the check icon, 2 the subtitle and 3 the title; the
        // casts throw if the layout differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkIcon = (ImageView) bindings[1];
        this.checkIcon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 belongs to all three masks in executeBindings, so the first pass writes the
                // title, the subtitle and the selection.
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to its setter. An unknown id returns false, and a value of the
        // wrong type makes the cast throw.
        switch (variableId) {
            case 82 :
                setTitle((String) variable);
                break;
            case 357 :
                setSelected((boolean) variable);
                break;
            case 452 :
                setSubtitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
        }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getSubtitle() {
        return subtitle;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
        // The flag is set under the lock executeBindings uses to take the flags, so a change made
        // mid-pass triggers another pass.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    public boolean isSelected() {
        return selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so later changes wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        boolean selected = this.selected;

        // Worked case: a bound row given setSelected(false) has flags 0x4. Because 0x4 & 0xc is
        // nonzero, the icon's selected state is cleared. Because 0x4 & 0x9 and 0x4 & 0xa are zero,
        // neither text is touched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.checkIcon.setSelected(selected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    public static PositionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PositionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PositionItemBinding)DataBindingUtil.inflate(inflater, R.layout.position_item_position_list, root, attachToRoot, bindingComponent);
    }
    public static PositionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PositionItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.position_item_position_list, null, false), bindingComponent);
    }
    public static PositionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PositionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses, with a RuntimeException, any root not tagged with this row layout's tag.
        if (!"layout/position_item_position_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PositionItemBinding(bindingComponent, view);
    }
}
