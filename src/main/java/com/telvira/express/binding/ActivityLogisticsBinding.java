/*
 * Binds the logistics screen layout: a root LinearLayout with an included toolbar and two id-only
 * views, a RefreshLayout and a RecyclerView. Its single TitleBarConfig variable, named presenter,
 * is passed to the toolbar as its right item, and the toolbar title is set from a string resource.
 * Changes are tracked in dirtyFlags, where bit 0x1 means presenter changed and bit 0x2 means
 * everything must be rebound. executeBindings consumes the flags and then runs the toolbar's own
 * bindings.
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
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class ActivityLogisticsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. Slot 0 is the root, whose include of include_toolbar fills
        // slot 1, and slots 2 and 3 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"include_toolbar"},
                new int[] {1},
                new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutLogistics, 2);
        sViewsWithIds.put(R.id.recyclerViewLogistics, 3);
    }
    // views
    private final IncludeToolbarBinding toolbarBinding;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerViewLogistics;
    public final RefreshLayout refreshLayoutLogistics;
    // variables
    private TitleBarConfig presenter;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit is left, and every test in
                // executeBindings includes that bit.
                dirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, and hasPendingBindings below also reports the
        // toolbar's pending work.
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


    public ActivityLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills the four slots from the view tree. The root tag is cleared here, and setRootTag
        // then ties the view to this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerViewLogistics = (RecyclerView) bindings[3];
        this.refreshLayoutLogistics = (RefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 203 is the id this binding accepts for presenter. Any other id returns false and
            // leaves the state unchanged.
            case 203 :
                setPresenter((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

        public void setPresenter(TitleBarConfig Presenter) {
            this.presenter = Presenter;
            synchronized(this) {
                // Marks only the presenter bit, and requestRebind schedules executeBindings
                // instead of running it here.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(203);
            super.requestRebind();
        }
        public TitleBarConfig getPresenter() {
            return this.presenter;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig presenter = this.presenter;
        // With flags 0x1 from setPresenter alone, only the right item is updated. With 0x2 or 0x3,
        // the title is set as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setRightItem(presenter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.express_check_logistics));
        }
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLogisticsBinding)DataBindingUtil.inflate(inflater, R.layout.express_activity_logistics, root, attachToRoot, bindingComponent);
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.express_activity_logistics, null, false), bindingComponent);
    }
    public static ActivityLogisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check confirms the view came from express_activity_logistics, and any other view
        // throws.
        if (!"layout/express_activity_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticsBinding(bindingComponent, view);
    }
}
