/*
 * Binds a filter screen: an included toolbar, a TextView showing the keyword and two RecyclerViews
 * that are exposed for callers but not bound. Two variables drive it: the toolbar's right item and
 * the keyword text. Setters OR one bit into dirtyFlags and request a rebind, and executeBindings
 * clears the bits under the lock, writes the matching views and flushes the toolbar. Bit 0x4 marks
 * a full refresh, including the constant title.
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

public class CompanyMemberFilterBinding extends ViewDataBinding {

    /**
     * Five slots: 0 root, 1 keyword text, 2 toolbar include, 3 and 4 the two RecyclerViews.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"include_toolbar"},
                new int[] {2}, new int[] {R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        // Both lists are located by view id, not by binding tag, and stored in slots 3 and 4.
        viewsWithIds.put(R.id.recyclerViewPartner, 3);
        viewsWithIds.put(R.id.recyclerViewStore, 4);
    }
    // views
    private final IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout root;
    private final android.widget.TextView keywordText;
    public final android.support.v7.widget.RecyclerView recyclerViewPartner;
    public final android.support.v7.widget.RecyclerView recyclerViewStore;
    // variables
    private TitleBarConfig item;
    private String keyword;

    public CompanyMemberFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of five must match the includes table and the id map, or the casts below
        // pick the wrong views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.keywordText = (android.widget.TextView) bindings[1];
        // The keyword text was tagged only so mapBindings could find it, so its tag is cleared.
        this.keywordText.setTag(null);
        this.recyclerViewPartner = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerViewStore = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it appears in every mask, so the first pass sets
                // the right item, the title and the keyword.
                dirtyFlags = 0x4L;
        }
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
        // Only two ids are accepted; any other returns false, and a value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 203 :
                setItem((TitleBarConfig) variable);
                break;
            case 145 :
                setKeyword((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(TitleBarConfig item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getItem() {
        return item;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            // The keyword sets bit 0x2, which only the text mask 0x6 tests.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public String getKeyword() {
        return keyword;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig item = this.item;
        String keyword = this.keyword;
        // Worked case: a lone setKeyword leaves 0x2. 0x2 & 0x5 = 0 skips the right item, 0x2 & 0x4
        // = 0 skips the title, and 0x2 & 0x6 = 0x2 writes the text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setRightItem(item);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is a fixed resource string and is written only on a full refresh.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.company_filtrate));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text is set through TextViewBindingAdapter rather than directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.keywordText, keyword);
        }
        // Applies the toolbar's newly set values within this pass.
        executeBindingsOn(toolbar);
    }

    public static CompanyMemberFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyMemberFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (CompanyMemberFilterBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_member_filter, parent, attachToParent, bindingComponent);
    }
    public static CompanyMemberFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyMemberFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.company_activity_member_filter, null, false), bindingComponent);
    }
    public static CompanyMemberFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyMemberFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's, including a view without a tag, is refused with
        // a RuntimeException.
        if (!"layout/company_activity_member_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyMemberFilterBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): keyword
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
