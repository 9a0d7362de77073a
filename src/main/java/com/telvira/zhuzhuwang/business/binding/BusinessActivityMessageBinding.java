/*
 * Binds the message-list screen's layout. Its only variable is a TitleBarConfig, which is passed
 * to the included toolbar as its right item; the toolbar title is a fixed string resource. The
 * refresh layout and RecyclerView are exposed as public fields for the screen to drive, and no
 * binding expression touches them. dirtyFlags uses 0x1 for the handler and 0x2 for a full
 * invalidation. executeBindings consumes those bits before running the toolbar's own bindings.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class BusinessActivityMessageBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the included toolbar at 1, and the refresh layout and list at
        // 2 and 3, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutMessage, 2);
        sViewsWithIds.put(R.id.recyclerViewMessage, 3);
    }

    private final IncludeToolbarBinding toolbar;
    private final LinearLayout root;
    public final RecyclerView recyclerViewMessage;
    public final RefreshLayout refreshLayoutMessage;
    private long dirtyFlags = -1;

    public BusinessActivityMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing here is watched for property changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerViewMessage = (RecyclerView) bindings[3];
        this.refreshLayoutMessage = (RefreshLayout) bindings[2];
        setRootTag(root);
        // Starts a full pass so the first bind sets the title as well as the right item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches both masks in executeBindings, so the title and the right item are both
            // applied.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the toolbar has bindings of its own waiting.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 203 is accepted; any other id returns false.
        switch (variableId) {
            case 203:
                setHandler((TitleBarConfig) variable);
                return true;
        }
        return false;
    }

    private TitleBarConfig handler;

    public void setHandler(TitleBarConfig handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable object is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter racing this pass sets its bit again for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig messageListHandler = this.handler;

        // 0x3 means the handler changed (0x1) or a full invalidation (0x2). A later setHandler
        // alone gives 0x1, which updates the right item but skips the title below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setRightItem(messageListHandler);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            java.lang.String businessActivityMessageToolbarTitleViewTagResourcesGetStringBusines = getRoot().getResources().getString(R.string.business_message);
            this.toolbar.setTitle(businessActivityMessageToolbarTitleViewTagResourcesGetStringBusines);
        }
        // Runs the toolbar's own bindings after its title and right item have been set.
        executeBindingsOn(this.toolbar);
    }

    public static BusinessActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessActivityMessageBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_message, root, attachToRoot, bindingComponent);
    }

    public static BusinessActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessActivityMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.business_activity_message, null, false), bindingComponent);
    }

    public static BusinessActivityMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessActivityMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag causes a RuntimeException instead of
        // failed slot casts.
        if (!"layout/business_activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessActivityMessageBinding(bindingComponent, view);
    }
}
