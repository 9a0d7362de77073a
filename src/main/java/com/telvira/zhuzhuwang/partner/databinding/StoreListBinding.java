/*
 * Shows the store list screen: a toolbar with a title and two item configs, and a header line
 * formatted from a ShopAuditListResponse's record count. It follows the same pattern as the store
 * info binding. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * applies only the changed values and then runs the included toolbar's bindings. The response
 * object is observed in slot 0, so a whole-object change on it refreshes the count header.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditListResponse;
import com.belvebex.library.refresh.RefreshLayout;

public class StoreListBinding extends ViewDataBinding {

    /**
     * Five binding slots: 0 is the root, 1 the count text, 2 the included toolbar, 3 the refresh
     * layout and 4 the recycler view.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The refresh layout and recycler view have ids only; they are exposed as public fields
        // for the hosting screen and never updated by executeBindings.
        VIEWS_WITH_IDS.put(R.id.refreshLayoutStore, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerViewStore, 4);
    }

    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    private final LinearLayout toolbarLayout;
    private final TextView storeNumberView;
    private final IncludeToolbarBinding toolbarBinding;
    private TitleBarConfig primaryAction;
    private TitleBarConfig secondaryAction;
    private ShopAuditListResponse store;
    private String title;
    // one bit per variable (0x1..0x8); 0x10 forces a full rebind
    private long dirtyFlags = -1L;

    public StoreListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local slot, used by setStore.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.toolbarLayout = (LinearLayout) bindings[0];
        this.toolbarLayout.setTag(null);
        this.storeNumberView = (TextView) bindings[1];
        this.storeNumberView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.refreshLayout = (RefreshLayout) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass writes the title, both toolbar items and the
        // count header even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x10, which every mask in executeBindings includes, and also
            // invalidates the contained toolbar.
            dirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or the toolbar binding has unapplied changes.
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
        boolean variableSet = true;
        // Each known id routes to one typed setter; unknown ids return false, and a value of the
        // wrong type fails at the cast.
        switch (variableId) {
            case 337:
                setPrimaryAction((TitleBarConfig) variable);
                break;
            case 203:
                setSecondaryAction((TitleBarConfig) variable);
                break;
            case 422:
                setStore((ShopAuditListResponse) variable);
                break;
            case 452:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPrimaryAction(TitleBarConfig PrimaryAction) {
        this.primaryAction = PrimaryAction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getPrimaryAction() {
        return this.primaryAction;
    }

    public void setSecondaryAction(TitleBarConfig SecondaryAction) {
        this.secondaryAction = SecondaryAction;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getSecondaryAction() {
        return this.secondaryAction;
    }

    public void setStore(ShopAuditListResponse Store) {
        // Moves the slot-0 observation to the new response before storing it, so change
        // notifications come from the current object.
        updateRegistration(0, Store);
        this.store = Store;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    public ShopAuditListResponse getStore() {
        return this.store;
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so any other local field id is ignored.
                return onChangeStore((ShopAuditListResponse) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStore(ShopAuditListResponse Store, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change (field id 0) marks the store dirty; a notification for
            // a single named property returns false.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int storeBindingVisibility = 0;
        String begin = null;
        synchronized (this) {
            // Bits are taken and cleared under the lock so a setter call during this pass marks
            // work for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig primaryAction = this.primaryAction;
        TitleBarConfig secondaryAction = this.secondaryAction;
        ShopAuditListResponse store = this.store;
        String title = this.title;
        String storeNumber = null;

        // Mask 0x11 is the store bit or the full-rebind bit. With a null store the count stays
        // null and the header is hidden.
        if ((dirtyFlags & 0x11L) != 0) {
            if (store != null) {
                storeNumber = store.recordCount;
            }
            // Visibility depends only on whether a response object exists, not on the value of
            // recordCount.
            boolean fromStore = store != null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (fromStore) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // recordCount is passed as a string argument to the count format resource.
            begin = this.storeNumberView.getResources().getString(R.string.partner_format_store_number, storeNumber);
            storeBindingVisibility = fromStore ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Slot mapping into the toolbar: secondaryAction fills the right item, primaryAction
            // the left item and title the title.
            this.toolbarBinding.setRightItem(secondaryAction);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbarBinding.setLeftItem(primaryAction);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Text and visibility are written together because both come from the same store bit.
            TextViewBindingAdapter.setText(this.storeNumberView, begin);
            this.storeNumberView.setVisibility(storeBindingVisibility);
        }
        // Runs the toolbar's pending bindings now, so the items set above show up in this same
        // pass.
        executeBindingsOn(toolbarBinding);
    }

    public static StoreListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the store list layout through DataBindingUtil, which returns this binding for
        // the root.
        return DataBindingUtil.<StoreListBinding>inflate(inflater, R.layout.partner_activity_store_list, root, attachToRoot, bindingComponent);
    }

    public static StoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoreListBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.partner_activity_store_list, null, false), bindingComponent);
    }

    public static StoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view, including one
        // with a null tag, throws a RuntimeException.
        if (!"layout/partner_activity_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreListBinding(bindingComponent, view);
    }
}
