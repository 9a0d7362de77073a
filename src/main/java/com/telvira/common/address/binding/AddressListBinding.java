/*
 * Binds the address list screen, which has an included toolbar, a tappable type label, a refresh
 * container and a list. Each setter stores its value, sets that value's bit in dirtyFlags,
 * notifies observers and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and pushes only the changed values into the label and the toolbar binding.
 * invalidateAll sets bit 0x10, which every mask in executeBindings contains, so the first pass
 * after construction applies every value. The static inflate and bind helpers create instances,
 * and they reject a root view whose tag names another layout.
 */
package com.telvira.common.address.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * DataBinder for layout/common_activity_address_list_0.xml
 */
public class AddressListBinding extends ViewDataBinding {

    /**
     * Slot 0 holds one included toolbar layout, and its binding lands in slot 2 of the five slots.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
            new String[]{"include_toolbar"},
            new int[]{2},
            new int[]{R.layout.include_toolbar});
        // These two views are found by id rather than by tag: the refresh container goes to slot 3
        // and the list to slot 4.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.refreshLayoutAddress, 3);
        viewsWithIds.put(R.id.recyclerViewAddress, 4);
    }

    private final IncludeToolbarBinding toolbarBinding;

    private final android.widget.LinearLayout rootLayout;

    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    private final android.widget.TextView typeLabel;

    public final android.support.v7.widget.RecyclerView recyclerView;
    public AddressListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 root, 1 type label, 2 toolbar binding, 3 refresh container and 4 list,
        // which matches the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        toolbarBinding = (IncludeToolbarBinding) bindings[2];
        // Registering the toolbar as a contained binding ties it to this binding, and
        // executeBindingsOn at the end of each pass runs its pending work.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that located this view during mapping. The refresh
        // container and the list were found by id, so they keep their tags.
        this.rootLayout.setTag(null);
        this.typeLabel = (android.widget.TextView) bindings[1];
        this.typeLabel.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    private int addressType;
    private TitleBarConfig callback;
    private android.view.View.OnClickListener clickListener;
    private String title;
    /**
     * Bit 0x1 is the address type, 0x2 the callback, 0x4 the click listener, 0x8 the title and
     * 0x10 a full refresh. The constructor's invalidateAll replaces the starting value of -1.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 alone already matches every mask
                // in executeBindings, so any pending single bits would add nothing.
                dirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so its own values are rewritten and
        // hasPendingBindings reports them.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids that are not handled return false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 463 :
                // The value is unboxed to int, so a null Integer throws NullPointerException here.
                setAddressType((java.lang.Integer) variable);
                break;
            case 203 :
                setCallback((TitleBarConfig) variable);
                break;
            case 4 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 452 :
                setTitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
    public void setAddressType(int AddressType) {
        this.addressType = AddressType;
         // The lock guards dirtyFlags against executeBindings reading and clearing it at the same
         // time. The rebind request that follows schedules that pass.
         synchronized(this) {
              dirtyFlags |= 0x1L;
         }
         notifyPropertyChanged(463);
         super.requestRebind();
    }
    public int getAddressType() {
        return this.addressType;
    }
    public void setCallback(TitleBarConfig Callback) {
        this.callback = Callback;
         synchronized(this) {
              dirtyFlags |= 0x2L;
         }
         notifyPropertyChanged(203);
         super.requestRebind();
    }
    public TitleBarConfig getCallback() {
        return this.callback;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
         synchronized(this) {
              dirtyFlags |= 0x4L;
         }
         notifyPropertyChanged(4);
         super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    public void setTitle(String Title) {
        this.title = Title;
         synchronized(this) {
              dirtyFlags |= 0x8L;
         }
         notifyPropertyChanged(452);
         super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and then cleared under the lock. A setter that runs during the
        // pass therefore marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int addressType = this.addressType;
        TitleBarConfig callback = this.callback;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String title = this.title;

        java.lang.String typeLabelString = null;
        boolean addressTypeIntZero = false;
        // Mask 0x11 is the address-type bit or the full-refresh bit. For example, after
        // setAddressType alone the flags are 0x1, and 0x1 & 0x11 = 0x1, so the label text is
        // recomputed.
        if((dirtyFlags & 0x11L) != 0) {
            // type 0 offers a receiving address, any other type a delivery address
            addressTypeIntZero = addressType == 0;
            if((dirtyFlags & 0x11L) != 0) {
                if(addressTypeIntZero) {
                        // The chosen branch is recorded as 0x40 or 0x20 in the local copy of the
                        // flags only.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The string is resolved through the label's own resources. For example, type 0 picks
            // common_add_receive_address, and type 3 or -1 picks common_add_deliver_address.
            typeLabelString = addressTypeIntZero ? typeLabel.getResources().getString(R.string.common_add_receive_address) : typeLabel.getResources().getString(R.string.common_add_deliver_address);
        }
        // Mask 0x12 is the callback bit or full refresh, so the right toolbar item is pushed only
        // when one of them is set.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbarBinding.setRightItem(callback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setTitle(title);
        }
        // Mask 0x14 is the listener bit or full refresh; a null listener is passed through as is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.typeLabel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // typeLabelString is filled only under the 0x11 mask, and this write is guarded by the
            // same mask, so an unrelated change never blanks the label.
            TextViewBindingAdapter.setText(this.typeLabel, typeLabelString);
        }
        // This runs after the toolbar setters above, so the values just handed over appear in this
        // same pass.
        executeBindingsOn(toolbarBinding);
    }

    public static AddressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AddressListBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.common_activity_address_list, root, attachToRoot, bindingComponent);
    }
    public static AddressListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so no container supplies layout params, and the
        // new root is then checked and bound.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.common_activity_address_list, null, false), bindingComponent);
    }
    public static AddressListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from another layout, or one with no tag,
        // throws before any view is cast.
        if (!"layout/common_activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressListBinding(bindingComponent, view);
    }
}
