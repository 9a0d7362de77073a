/*
 * Binds the goods-description screen: a toolbar include plus a root layout and one label, with one
 * text field and a length view reached by id only. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits and updates the toolbar's right
 * item, the toolbar title, and the label's click listener and enabled state. The 32 bit, set by
 * invalidateAll, is in every mask, so a full invalidation applies every value.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class EditGoodsDescriptionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // Include slot 0 is the toolbar layout, placed at binding index 2 out of 5.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The text field and the length view have ids only, so they are found at indexes 3 and 4
        // and keep their tags.
        sViewsWithIds.put(R.id.editIntroduction, 3);
        sViewsWithIds.put(R.id.tvRemarkLength, 4);
    }

    public final EditText etIntroduction;
    private final IncludeToolbarBinding includedToolbar;
    private final LinearLayout llRoot;
    private final TextView tvRemarkLabel;
    public final TextView tvRemarkLength;
    private long dirtyFlags = -1L;
    private View.OnClickListener clickListener;
    private int type;
    private TitleBarConfig picture;
    private String description;
    private boolean enabled;

    public EditGoodsDescriptionBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observed-object slots: no value here is watched for internal changes, so only
        // setters trigger rebinds.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etIntroduction = (EditText) bindings[3];
        this.includedToolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the view; the id-only views at 3 and 4
        // are not cleared.
        this.llRoot.setTag(null);
        this.tvRemarkLabel = (TextView) bindings[1];
        this.tvRemarkLabel.setTag(null);
        this.tvRemarkLength = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the 32 bit, which every mask in executeBindings
            // includes.
            this.dirtyFlags = 32L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        if(this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Unknown ids return false; a wrong type throws ClassCastException, and a null for the
        // boolean or integer ids throws NullPointerException on unboxing.
        boolean variableSet = true;
        switch (variableId) {
            case 122 :
                setEnabled(((Boolean) variable).booleanValue());
                break;
            case 203 :
                setPicture((TitleBarConfig) variable);
                break;
            case 342 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 452 :
                setDescription((String) variable);
                break;
            case 463 :
                setType((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 1 feeds the 33 mask, which sets the label's click listener.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setPicture(final TitleBarConfig picture) {
        this.picture = picture;
        synchronized(this) {
            // Bit 4 feeds the 36 mask, which sets the toolbar's right item.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getPicture() {
        return this.picture;
    }

    public void setDescription(final String description) {
        this.description = description;
        synchronized(this) {
            // Bit 8 feeds the 40 mask; the description becomes the toolbar title.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getDescription() {
        return this.description;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Bit 16 feeds the 48 mask; for example setEnabled(false) sets 16, the next pass
            // matches 48 & 16 and calls setEnabled(false) on the label.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed objects are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        View.OnClickListener clickListener = null;
        TitleBarConfig picture = null;
        String description = null;
        boolean enabled = false;
        // Copying and zeroing the bits under the lock means a setter called during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        clickListener = this.clickListener;
        picture = this.picture;
        description = this.description;
        enabled = this.enabled;
        if((dirtyFlags & 36L) != 0L) {
            this.includedToolbar.setRightItem(picture);
        }
        if((dirtyFlags & 40L) != 0L) {
            this.includedToolbar.setTitle(description);
        }
        if((dirtyFlags & 33L) != 0L) {
            this.tvRemarkLabel.setOnClickListener(clickListener);
        }
        if((dirtyFlags & 48L) != 0L) {
            this.tvRemarkLabel.setEnabled(enabled);
        }
        // Flushes the toolbar after its right item and title are set in this pass.
        executeBindingsOn(this.includedToolbar);
    }

    public static EditGoodsDescriptionBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditGoodsDescriptionBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot,
            final DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the description layout and returns its binding,
        // attaching it to root only when attachToRoot is true.
        return (EditGoodsDescriptionBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_edit_goods_description, root, attachToRoot,
                bindingComponent);
    }

    public static EditGoodsDescriptionBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EditGoodsDescriptionBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_activity_edit_goods_description, null, false), bindingComponent);
    }

    public static EditGoodsDescriptionBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EditGoodsDescriptionBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; otherwise a RuntimeException is thrown and
        // no binding is built.
        if(!"layout/business_activity_edit_goods_description_0".equals(view.getTag())) throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new EditGoodsDescriptionBinding(bindingComponent, view);
    }
}
