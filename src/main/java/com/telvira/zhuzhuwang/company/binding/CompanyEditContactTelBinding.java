/*
 * Binds a screen made of a root LinearLayout, an included toolbar, an action TextView and an
 * EditText, and pushes three variables into those views. Each setter stores its value, sets one
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and writes only the views whose masks match. The toolbar is a nested binding
 * whose own pending work is flushed at the end of each pass.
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

public class CompanyEditContactTelBinding extends ViewDataBinding {

    /**
     * Four binding slots: 0 is the root, 1 the action text, 2 the included toolbar and 3 the
     * EditText; slot 0 declares include_toolbar as the layout that fills slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"include_toolbar"},
                new int[] {2}, new int[] {R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        // The EditText has no binding tag, so it is located by view id and stored in slot 3.
        viewsWithIds.put(R.id.editContent, 3);
    }
    // views
    public final android.widget.EditText editContent;
    private final IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout root;
    private final android.widget.TextView actionText;
    // variables
    private View.OnClickListener clickHandler;
    private TitleBarConfig item;
    private boolean enabled;

    public CompanyEditContactTelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills the slots from tags, the include table
        // and the id map; the casts below depend on those slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.editContent = (android.widget.EditText) bindings[3];
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find views during mapping, so they are cleared here;
        // setRootTag then links the root view to this binding.
        this.root.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x8 alone is enough because every mask in
                // executeBindings includes it, so all view updates run.
                dirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately before the rebind
        // is requested.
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
        // An unknown id changes nothing and returns false; a value of the wrong type fails the
        // cast with ClassCastException.
        switch (variableId) {
            case 342 :
                setClickHandler((View.OnClickListener) variable);
                break;
            case 203 :
                setItem((TitleBarConfig) variable);
                break;
            case 122 :
                // Unboxing means a null value here throws NullPointerException.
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
            // Each setter ORs in only its own bit and keeps any bits already pending, so several
            // setters called before one pass are applied together.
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
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean getEnabled() {
        return enabled;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setter that runs during this
            // pass sets a fresh bit that a later pass handles.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        TitleBarConfig item = this.item;
        boolean enabled = this.enabled;
        // Worked case: setItem then setEnabled leave 0x2|0x4 = 0x6. 0x6 & 0xa updates the right
        // item, 0x6 & 0x8 = 0 skips the title, 0x6 & 0x9 = 0 skips the listener, and 0x6 & 0xc
        // updates the enabled state.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setRightItem(item);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title comes from a string resource and depends on no variable, so it is written
            // only when the full-invalidate bit 0x8 is set.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.company_contact_information));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.actionText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionText.setEnabled(enabled);
        }
        // This must follow the toolbar setters above, so that the values just handed to the
        // toolbar reach its views in the same pass.
        executeBindingsOn(toolbar);
    }

    public static CompanyEditContactTelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyEditContactTelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (CompanyEditContactTelBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_edit_contact_tel, parent, attachToParent, bindingComponent);
    }
    public static CompanyEditContactTelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyEditContactTelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.company_activity_edit_contact_tel, null, false), bindingComponent);
    }
    public static CompanyEditContactTelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyEditContactTelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout that was inflated; any other view, including one with a
        // null tag, is rejected with a RuntimeException that shows the tag.
        if (!"layout/company_activity_edit_contact_tel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyEditContactTelBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): item
        flag 2 (0x4L): enabled
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
