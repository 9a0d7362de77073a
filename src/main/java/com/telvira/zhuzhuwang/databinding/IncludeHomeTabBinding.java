/*
 * Binds a tab layout to four values: a click listener, a text, a drawable and a selected flag. The
 * layout is a LinearLayout container holding an icon and a label. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and pushes only the changed values to the views. The constructor maps
 * the three tagged views and marks everything dirty, so the first pass sets every view. The static
 * inflate and bind methods create instances, and bind rejects a root whose tag does not match this
 * layout.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class IncludeHomeTabBinding extends ViewDataBinding {
    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings reaches all three views through their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView iconView;
    public final TextView labelView;
    // variables
    private View.OnClickListener mClickListener;
    private String mText;
    private Drawable mIcon;
    private boolean mSelected;
    // values
    private long mDirtyFlags = -1;
    private final LinearLayout container;

    public IncludeHomeTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the array: slot 0 is the root container, 1 the icon and 2 the label,
        // and setTag(null) below clears each binding tag once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four values into the
        // views, including null text and icon and a false selected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x10 is in every mask in executeBindings, so it alone
            // covers the four variable bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false with no change; a value of the wrong type throws
        // ClassCastException, and a null for id 357 throws NullPointerException when unboxed.
        switch (variableId) {
            case 62:
                setClickListener((View.OnClickListener) variable);
                return true;
            case 442:
                setText((String) variable);
                return true;
            case 176:
                setIcon((Drawable) variable);
                return true;
            case 357:
                setSelected(((Boolean) variable).booleanValue());
                return true;
        }
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the value changed, then requestRebind schedules
        // executeBindings to apply it.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setText(String text) {
        mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    public String getText() {
        return mText;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    public boolean isSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // pass sets a fresh bit and triggers its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        String text = mText;
        Drawable icon = mIcon;
        boolean selected = mSelected;

        // Each mask is one variable bit plus 0x10; after only setText the flags are 0x2, so only
        // the 0x12 test passes and only the label changes.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The selected flag goes onto the container, not onto the icon or label.
            this.container.setSelected(selected);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, text);
        }
    }
    // ------------------------------------------------------------
    // region Static Create Functions
    // ------------------------------------------------------------
    public static IncludeHomeTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHomeTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and builds the binding; the view is attached to
        // root only when attachToRoot is true.
        return (IncludeHomeTabBinding) DataBindingUtil.inflate(inflater, R.layout.include_home_tab, root, attachToRoot, bindingComponent);
    }

    public static IncludeHomeTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHomeTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root through the tag-checked bind.
        return bind(inflater.inflate(R.layout.include_home_tab, null, false), bindingComponent);
    }

    public static IncludeHomeTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHomeTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than exactly this layout's string, including null, throws a
        // RuntimeException before a binding is built.
        if (!"layout/include_home_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHomeTabBinding(bindingComponent, view);
    }
    // endregion
}
