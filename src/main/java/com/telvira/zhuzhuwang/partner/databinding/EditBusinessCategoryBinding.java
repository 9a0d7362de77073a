/*
 * Binds the business category screen: a toolbar, a refresh layout and two lists that callers fill
 * themselves. Only one variable, the title bar config, is bound. Its setter sets bit 0x1, while a
 * full invalidation uses 0x2, which also applies the fixed toolbar title from resources. Rebinds
 * go through executeBindings, which ends by running the included toolbar's bindings.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class EditBusinessCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0
                , new String[]{"include_toolbar"}
                , new int[]{1}
                , new int[]{R.layout.include_toolbar});
        sViewsWithIds.put(R.id.refreshLayoutContent, 2);
        sViewsWithIds.put(R.id.recyclerViewCategory, 3);
        sViewsWithIds.put(R.id.recyclerViewType, 4);
    }

    /**
     * Exposed so callers can attach adapters; the binding itself never writes to these lists or
     * the refresh layout.
     */
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView typeList;
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    private final IncludeToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private TitleBarConfig viewModel;
    /**
     * Bit set: 0x1 is the view model and 0x2 everything; invalidateAll in the constructor replaces
     * the initial -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public EditBusinessCategoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding so it rebinds along with this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryList = (RecyclerView) bindings[3];
        this.typeList = (RecyclerView) bindings[4];
        this.refreshLayout = (RefreshLayout) bindings[2];
        setRootTag(root);
        // The first full bind sets both the right item and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies both masks in executeBindings, so a full rebind also resets the title.
            dirtyFlags = 0x2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also makes this binding report pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model id is accepted; any other id returns false.
        switch (variableId) {
            case 203: {
                setViewModel((TitleBarConfig) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Nullable
    public TitleBarConfig getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes inside the config object are not seen
        // until setViewModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a concurrent setter is not lost and triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TitleBarConfig viewModel = this.viewModel;

        // Mask 0x3: the config changed or everything is dirty.
        if ((dirtyFlags & 0x3) != 0) {
            toolbar.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x2) != 0) {
            // Reads the string through the root view's resources, only on a full rebind, because
            // no variable feeds it.
            toolbar.setTitle(getRoot().getResources().getString(R.string.partner_business_type));
        }
        // Runs the toolbar's bindings after its inputs have been set above.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static EditBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout, and the cast relies
        // on that mapping.
        return (EditBusinessCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.partner_activity_edit_business_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then wraps the root through the tag-checking
        // bind.
        return bind(inflater.inflate(R.layout.partner_activity_edit_business_category, null, false), bindingComponent);
    }

    @NonNull
    public static EditBusinessCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditBusinessCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/partner_activity_edit_business_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditBusinessCategoryBinding(bindingComponent, view);
    }
}
