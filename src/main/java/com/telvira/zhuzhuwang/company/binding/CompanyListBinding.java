/*
 * Binds the company-list screen's views to Java fields and feeds the included toolbar two values:
 * a TitleBarConfig as its right item and a fixed string resource as its title. Setters record
 * which inputs changed as bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, updates only the toolbar properties tied to them, and then runs the
 * toolbar's own pending bindings. The static inflate and bind methods are the entry points, and
 * each of them ends in the constructor, which maps the views and schedules a full first bind.
 */
package com.telvira.zhuzhuwang.company.binding;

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

public class CompanyListBinding extends ViewDataBinding  {

    /**
     * States that the view in slot 0 holds one include_toolbar layout, whose binding goes into
     * slot 1 of the 4-slot array that mapBindings fills.
     */
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1},
                new int[]{R.layout.include_toolbar});
        // Gives slots to views that are found by id rather than by binding tag: the refresh layout
        // goes to slot 2 and the recycler view to slot 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.refreshLayoutCompany, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerViewCompany, 3);
    }

    // views
    private final IncludeToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerViewCompany;
    public final RefreshLayout refreshLayoutCompany;
    // variables
    private TitleBarConfig model;
    private String title;

    /**
     * Bit 0x1 means the model changed and 0x4 means rebind everything. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1L;

    public CompanyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 for the root layout, 1 for the toolbar binding, 2 for the refresh layout
        // and 3 for the recycler view, and the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as its container, so the toolbar is refreshed
        // through this binding's passes.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind() checks; setRootTag below then stores this
        // binding on the root view in its place.
        this.rootLayout.setTag(null);
        this.recyclerViewCompany = (RecyclerView) bindings[3];
        this.refreshLayoutCompany = (RefreshLayout) bindings[2];
        setRootTag(root);
        // Comes last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own triggers every branch of executeBindings, because both masks tested
            // there (0x5 and 0x4) contain that bit.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 203:
                setModel((TitleBarConfig) variable);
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

    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized (this) {
            // Uses OR rather than assignment so that a pending 0x4 full rebind is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getModel() {
        return model;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the super call passed 0), so field changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock. A setter that runs while the views are
            // being updated sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TitleBarConfig model = this.model;
        // Example: after setModel alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the right
        // item is set, and since 0x1 & 0x4 is zero, the title string is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setRightItem(model);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.company_select_subsidiary));
        }
        // Runs after the toolbar's properties are set so they appear in this same pass.
        executeBindingsOn(this.toolbar);
    }

    public static CompanyListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for this layout itself, so this path skips
        // the tag check in bind below.
        return (CompanyListBinding)DataBindingUtil.inflate(inflater, R.layout.company_activity_company_list, group, attachToParent, bindingComponent);
    }
    public static CompanyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.company_activity_company_list, null, false), bindingComponent);
    }
    public static CompanyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other view, including one with no tag,
        // throws RuntimeException before construction.
        if (!"layout/company_activity_company_list_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new CompanyListBinding(bindingComponent, view);
    }
}
