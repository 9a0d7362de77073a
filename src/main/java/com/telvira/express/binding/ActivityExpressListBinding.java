/*
 * Holds the views of the express list screen and pushes two values, a TitleBarConfig and a title,
 * into its included toolbar binding. The static tables tell mapBindings which slot each view goes
 * in, and the constructor casts those slots into fields and marks everything dirty. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then reads and clears
 * the bits under the lock and hands only the changed values to the toolbar. Instances come from
 * inflate or bind, and bind refuses a view whose tag is not this layout's.
 */
package com.telvira.express.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belvebex.library.refresh.RefreshLayout;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binding for express_activity_express_list, which ExpressListActivity sets as its content. Slots: 0
 * root, 1 included toolbar, 2 search input, 3 refresh layout, 4 recycler view.
 */
public class ActivityExpressListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. Slot 1, inside the root in slot 0, is filled by inflating include_toolbar,
        // so it holds that layout's binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"include_toolbar"},
                new int[] {1},
                new int[] {R.layout.include_toolbar});
        // mapBindings places the views with these ids in slots 2 to 4, and the numbers must match
        // the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editExpressSearch, 2);
        sViewsWithIds.put(R.id.refreshLayoutExpress, 3);
        sViewsWithIds.put(R.id.recyclerViewExpress, 4);
    }
    private final IncludeToolbarBinding toolbarBinding;
    private final LinearLayout rootLayout;
    public final EditText searchInput;
    public final RefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    private TitleBarConfig toolbarConfig;
    private String title;
    /**
     * Bit 0x1 means toolbarConfig changed, 0x2 means title changed and 0x4 means everything. The
     * constructor's call to invalidateAll replaces the -1 start with 0x4.
     */
    private long dirtyFlags = -1;

    public ActivityExpressListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[1];
        // Ties the included toolbar binding to this one as its child.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput = (EditText) bindings[2];
        this.refreshLayout = (RefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        // Stores this binding on the root view, so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x4 bit is set, and both masks in executeBindings include it, so the next
            // pass pushes both config and title.
            dirtyFlags = 0x4L;
        }
        // The toolbar's own values are invalidated too, so its views are refreshed in the same
        // pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // When nothing is dirty here, pending work in the toolbar still counts.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so values arrive only through setToolbarConfig and setTitle,
        // and a generic setVariable call gets false.
        return false;
    }

    public void setToolbarConfig(TitleBarConfig toolbarConfig) {
        this.toolbarConfig = toolbarConfig;
        synchronized (this) {
            // Picked up by the 0x5 mask in executeBindings.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public TitleBarConfig getToolbarConfig() {
        return toolbarConfig;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Picked up by the 0x6 mask in executeBindings.
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a setter that runs after
            // the copy leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x5 is the config bit or the full bit. After only setTitle the flags are 0x2, so this
        // block is skipped and only the title block runs. After invalidateAll (0x4) both blocks
        // run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarBinding.setRightItem(toolbarConfig);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setTitle(title);
        }
        // Runs the toolbar's pending bindings now, so the values just handed over reach its views
        // in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    public static ActivityExpressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.express_activity_express_list, root, attachToRoot);
    }

    public static ActivityExpressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExpressListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag is refused with an exception, rather than having
        // its children cast into the wrong slots.
        if (!"layout/express_activity_express_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpressListBinding(bindingComponent, view);
    }
}
