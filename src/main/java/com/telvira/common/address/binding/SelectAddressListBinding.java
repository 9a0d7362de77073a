/*
 * Binds the address picking list, which has an included toolbar with a left item, a right item and
 * a title, a tappable type label, a refresh container and a list. Each setter stores its value,
 * sets its bit in dirtyFlags (0x1 presenter, 0x2 address type, 0x4 callback, 0x8 click listener,
 * 0x10 title) and requests a rebind. invalidateAll sets 0x20, which every mask contains.
 * executeBindings snapshots and clears the flags, derives the label text from the address type,
 * and pushes only the changed values into the label and the toolbar before running the toolbar
 * binding.
 */
package com.telvira.common.address.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * DataBinder for layout/common_activity_select_address_list_0.xml
 */
public class SelectAddressListBinding extends ViewDataBinding {

    /**
     * Slot 0 holds the included toolbar, and its binding lands in slot 2 of the five slots.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
            new String[]{"include_toolbar"},
            new int[]{2},
            new int[]{R.layout.include_toolbar});
        // The refresh container and the list are found by id, in slots 3 and 4.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.refreshLayoutAddress, 3);
        viewsWithIds.put(R.id.recyclerViewAddress, 4);
    }

    private final IncludeToolbarBinding toolbarBinding;

    private final android.widget.LinearLayout rootLayout;

    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    private final android.widget.TextView typeLabel;

    public final android.support.v7.widget.RecyclerView recyclerView;
    public SelectAddressListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 root, 1 type label, 2 toolbar binding, 3 refresh container and 4 list.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        toolbarBinding = (IncludeToolbarBinding) bindings[2];
        // As a contained binding, the toolbar has its pending work run by executeBindingsOn at the
        // end of each pass.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the tag-mapped views have their tags cleared; the two views found by id keep
        // theirs.
        this.rootLayout.setTag(null);
        this.typeLabel = (android.widget.TextView) bindings[1];
        this.typeLabel.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    private TitleBarConfig presenter;
    private int addressType;
    private TitleBarConfig callback;
    private android.view.View.OnClickListener clickListener;
    private String title;
    /**
     * The flags start at -1, but the constructor's invalidateAll replaces that with 0x20 alone.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask below, so this one bit makes the next pass
                // rewrite every value.
                dirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so its own values are redone and hasPendingBindings
        // reports them.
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
        // Ids that are not handled return false, so the caller knows the variable does not belong
        // to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 337 :
                setPresenter((TitleBarConfig) variable);
                break;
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
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
    public void setPresenter(TitleBarConfig Presenter) {
        this.presenter = Presenter;
         synchronized(this) {
              dirtyFlags |= 0x1L;
         }
         notifyPropertyChanged(337);
         super.requestRebind();
    }
    public TitleBarConfig getPresenter() {
        return this.presenter;
    }
    public void setAddressType(int AddressType) {
        this.addressType = AddressType;
         // The lock guards dirtyFlags against the read-and-clear in executeBindings. The rebind
         // request then schedules that pass.
         synchronized(this) {
              dirtyFlags |= 0x2L;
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
              dirtyFlags |= 0x4L;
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
              dirtyFlags |= 0x8L;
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
              dirtyFlags |= 0x10L;
         }
         notifyPropertyChanged(452);
         super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a setter that runs during
            // the pass leaves its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig presenter = this.presenter;
        int addressType = this.addressType;
        TitleBarConfig callback = this.callback;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String title = this.title;

        java.lang.String typeLabelString = null;
        boolean addressTypeIntZero = false;
        // Mask 0x22 is the address-type bit or full refresh. For example, flags of 0x2 give 0x2 &
        // 0x22 = 0x2, so the label text is recomputed, while flags of 0x8 skip this step.
        if((dirtyFlags & 0x22L) != 0) {
            // type 0 offers a receiving address, any other type a delivery address
            addressTypeIntZero = addressType == 0;
            if((dirtyFlags & 0x22L) != 0) {
                if(addressTypeIntZero) {
                        // The chosen branch is recorded as 0x80 or 0x40 in the local copy of the
                        // flags only.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Type 0 resolves common_add_receive_address, and any other value, such as 1 or -1,
            // resolves common_add_deliver_address, both through the label's resources.
            typeLabelString = addressTypeIntZero ? typeLabel.getResources().getString(R.string.common_add_receive_address) : typeLabel.getResources().getString(R.string.common_add_deliver_address);
        }
        // Mask 0x24 is the callback bit or full refresh, and mask 0x21 below is the same for the
        // presenter.
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbarBinding.setRightItem(callback);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.toolbarBinding.setLeftItem(presenter);
        }
        // Mask 0x30 is the title bit or full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarBinding.setTitle(title);
        }
        // Mask 0x28 is the click-listener bit or full refresh; a null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0x28L) != 0) {
            this.typeLabel.setOnClickListener(clickListener);
        }
        // The same 0x22 mask that filled typeLabelString guards this write, so the label is never
        // set to null by an unrelated change.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.typeLabel, typeLabelString);
        }
        // This runs after the toolbar setters above, so the items and title just passed show in
        // this same pass.
        executeBindingsOn(toolbarBinding);
    }

    public static SelectAddressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectAddressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SelectAddressListBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.common_activity_select_address_list, root, attachToRoot, bindingComponent);
    }
    public static SelectAddressListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectAddressListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then checked and bound through bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.common_activity_select_address_list, null, false), bindingComponent);
    }
    public static SelectAddressListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectAddressListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, or none, throws before any view is
        // cast.
        if (!"layout/common_activity_select_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectAddressListBinding(bindingComponent, view);
    }
}
