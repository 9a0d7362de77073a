/*
 * Binds an expandable-text layout: a label whose text, size and color come from variables, and an
 * icon whose visibility and click listener follow expanded and clickListener. Each setter stores
 * its value, sets one bit from 0x1 to 0x10, notifies listeners and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them, and updates only the properties
 * whose bit, or the full-rebind bit 0x20, is set. A text size or text color of 0 stands for "use
 * the resource default".
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class LayoutExpandableTextBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private float textSize;

    private boolean expanded;

    private String text;

    private int textColor;

    private android.view.View.OnClickListener clickListener;

    public final ImageView icon;

    public final TextView label;

    private final LinearLayout root;

    private long dirtyFlags = -1;

    /**
     * mapBindings finds three views: the root LinearLayout at index 0, the label and the icon.
     * Each has its tag cleared before invalidateAll schedules the first full pass.
     */
    public LayoutExpandableTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit present in every mask of executeBindings, so the next pass
            // rewrites every bound property.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id is routed to its setter after a cast. A null for the size, color or
        // expanded ids throws NullPointerException when unboxed, and unknown ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 445:
                setTextSize((Float) variable);
                break;
            case 443:
                setTextColor((Integer) variable);
                break;
            case 128:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 442:
                setText((String) variable);
                break;
            case 382:
                setExpanded((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 makes up the 0x21 mask, which gates only the label's text size.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Bit 0x2 makes up the 0x22 mask, which gates only the label's text color.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Bit 0x4 makes up the 0x24 mask. The listener is attached to the icon, not the label.
     */
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Bit 0x8 makes up the 0x28 mask, which gates only the label text.
     */
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    public String getText() {
        return text;
    }

    /**
     * Bit 0x10 makes up the 0x30 mask, which gates only the icon's visibility.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(382);
        super.requestRebind();
    }

    public boolean getExpanded() {
        return expanded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock lets a setter called during the pass set new bits that trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float textSize = this.textSize;
        int textColor = this.textColor;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String text = this.text;
        boolean expanded = this.expanded;

        int textColorisZero = 0;
        boolean textSizeIsZero = false;
        if ((dirtyFlags & 0x21L) != 0) {
            // Only an exact 0.0f selects the default size, so any other value, even a tiny one, is
            // used as given.
            textSizeIsZero = textSize == 0.0f;
            if ((dirtyFlags & 0x21L) != 0) {
                if (textSizeIsZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Stored as 1 for a zero color and 0 otherwise, and read back as a flag when the color
            // is resolved.
            textColorisZero = textColor == 0 ? 1 : 0;
            if ((dirtyFlags & 0x22L) != 0) {
                if (textColorisZero != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        int expandedViewGONE = 0;
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // When collapsed the icon is GONE rather than INVISIBLE, so it gives up its space in
            // the row.
            int expandedViewVISIBLE = expanded ? View.VISIBLE : View.GONE;
            expandedViewGONE = expandedViewVISIBLE;
        }

        float textSize2 = 0.0f;
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: textSize 0 reads dimenTextSecondary through getDimension in pixels, while
            // 42f passes through unchanged. TextViewBindingAdapter then applies the value as
            // pixels.
            textSize2 = textSizeIsZero ? this.label.getResources().getDimension(R.dimen.dimenTextSecondary) : textSize;
        }

        int textColor2 = 0;
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: textColor 0 resolves to colorTextPrimary from the label's resources, while
            // 0xFF000000 is used as is.
            textColor2 = textColorisZero != 0 ? getColorFromResource(this.label, R.color.colorTextPrimary) : textColor;
        }

        // A null listener clears any earlier one from the icon; the label never receives a
        // listener.
        if ((dirtyFlags & 0x24L) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.icon.setVisibility(expandedViewGONE);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            this.label.setTextColor(textColor2);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setTextSize(this.label, textSize2);
        }
    }

    public static LayoutExpandableTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutExpandableTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutExpandableTextBinding) DataBindingUtil.inflate(inflater, R.layout.layout_expandable_text, root, attachToRoot, bindingComponent);
    }

    public static LayoutExpandableTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutExpandableTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_expandable_text, null, false), bindingComponent);
    }

    public static LayoutExpandableTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view whose root tag marks it as inflated from this layout is accepted; any other
     * throws a RuntimeException naming the tag found.
     */
    public static LayoutExpandableTextBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_expandable_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutExpandableTextBinding(bindingComponent, view);
    }
}
