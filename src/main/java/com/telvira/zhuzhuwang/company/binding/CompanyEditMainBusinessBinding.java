/*
 * Binds a screen with an included toolbar, an action TextView and an EditText, and pushes four
 * variables into those views. Unlike the constant-title screens, the toolbar title here follows
 * the mainBusiness string variable. Setters record one dirty bit each and request a rebind, and
 * executeBindings applies only the updates whose masks intersect the bits it collected. Bit 0x10
 * stands for a full refresh and is set by invalidateAll, which the constructor calls so the first
 * pass writes everything.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class CompanyEditMainBusinessBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, slot 1 the action text, slot 2 the included toolbar and slot 3 the input
     * field.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"include_toolbar"},
                new int[] {2}, new int[] {R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        // The input field is found by its etMainBusiness id and exposed as mainBusinessInput; no
        // binding writes to it, so callers read or set it directly.
        viewsWithIds.put(R.id.etMainBusiness, 3);
    }
    // views
    public final android.widget.EditText mainBusinessInput;
    private final IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout root;
    private final android.widget.TextView actionText;
    // variables
    private View.OnClickListener clickHandler;
    private TitleBarConfig item;
    private String mainBusiness;
    private boolean enabled;

    public CompanyEditMainBusinessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts that follow assume these slot numbers; a layout that places a different view
        // type in a slot fails with ClassCastException at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.mainBusinessInput = (android.widget.EditText) bindings[3];
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        // Binding tags are cleared after mapping because they were only needed to locate the
        // views.
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; each mask in executeBindings contains 0x10, so
                // every update runs, the title included.
                dirtyFlags = 0x10L;
        }
        // The nested toolbar binding is invalidated too, because it keeps separate dirty state.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 452 selects mainBusiness; unknown ids return false without touching any state.
        switch (variableId) {
            case 342 :
                setClickHandler((View.OnClickListener) variable);
                break;
            case 203 :
                setItem((TitleBarConfig) variable);
                break;
            case 452 :
                setMainBusiness((String) variable);
                break;
            case 122 :
                // A null Boolean here fails on unboxing with NullPointerException.
                setEnabled((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
    public void setItem(TitleBarConfig item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getItem() {
        return item;
    }
    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
        synchronized(this) {
            // Sets bit 0x4, which only the title mask 0x14 tests, so this change rewrites the
            // title and nothing else.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getMainBusiness() {
        return mainBusiness;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean getEnabled() {
        return enabled;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the base constructor received zero local fields),
        // so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically; setters racing with this pass leave their
            // bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        TitleBarConfig item = this.item;
        String mainBusiness = this.mainBusiness;
        boolean enabled = this.enabled;
        // Worked case: a lone setMainBusiness leaves 0x4. 0x4 & 0x12 = 0 skips the right item, 0x4
        // & 0x14 = 0x4 sets the title, and 0x4 & 0x11 and 0x4 & 0x18 are both 0, so the action
        // text is untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setRightItem(item);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The title is the mainBusiness string as given, with no fallback when it is null.
            this.toolbar.setTitle(mainBusiness);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.actionText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionText.setEnabled(enabled);
        }
        // Flushes the toolbar after it has received its new title and right item, so the values
        // appear in this same pass.
        executeBindingsOn(toolbar);
    }

    public static CompanyEditMainBusinessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyEditMainBusinessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (CompanyEditMainBusinessBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_edit_main_business, parent, attachToParent, bindingComponent);
    }
    public static CompanyEditMainBusinessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyEditMainBusinessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached, and bind checks that its root tag matches
        // before building the binding.
        return bind(inflater.inflate(R.layout.company_activity_edit_main_business, null, false), bindingComponent);
    }
    public static CompanyEditMainBusinessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyEditMainBusinessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag belongs to another layout, or has no tag, is refused with a
        // RuntimeException.
        if (!"layout/company_activity_edit_main_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyEditMainBusinessBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): item
        flag 2 (0x4L): mainBusiness
        flag 3 (0x8L): enabled
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
