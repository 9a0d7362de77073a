/*
 * Connects the store search layout to one TitleBarConfig variable. Its left click listener and
 * icon are applied to the search button. The keyword input and view pager are exposed only as
 * fields located by id. Setting the variable marks a dirty bit, and executeBindings re-applies
 * both values from one read of the config.
 */
package com.telvira.zhuzhuwang.databinding;

import android.widget.EditText;
import android.widget.ImageView;

import com.telvira.library.widget.UnScrollViewPager;
import com.telvira.zhuzhuwang.R;

public class StoreSearchBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts. etKeyWord and viewPager have no expressions and are found by
     * id at slots 2 and 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.etKeyWord,2);

        sViewsWithIds.put(R.id.viewPager, 3);
    }

    /**
     * 0x1 marks viewModel changed and 0x2 marks full invalidation. The constructor's invalidateAll
     * replaces the initial -1.
     */
    private long dirtyFlags = -1L;

    // views
    public final android.widget.EditText keywordInput;
    public final ImageView searchButton;
    private final android.widget.LinearLayout rootLayout;
    public final UnScrollViewPager viewPager;

    private com.telvira.resource.lifecycle.TitleBarConfig viewModel;

    public StoreSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Maps the hierarchy into 4 slots: root 0, search button 1, keyword input 2, view pager 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.keywordInput = (EditText) bindings[2];
        this.searchButton  = (android.widget.ImageView) bindings[1];
        // Only views with binding expressions have their binding tags cleared. keywordInput and
        // viewPager are found by id.
        this.searchButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.viewPager = (UnScrollViewPager) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls within the 0x3 mask, so the first pass applies the listener and icon.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 203 is accepted. A value that is not a TitleBarConfig fails the cast.
        switch (variableId) {
            case 203 :
                setViewModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to snapshot and clear the
            // flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelGetLeftClickListener = null;
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelGetIcon = null;

        // With a null viewModel, both values stay null. The button's click listener is removed and
        // its drawable cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeftClickListener()
                    viewModelGetLeftClickListener = viewModel.getLeftClickListener();
                    // read viewModel.getIcon()
                    viewModelGetIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Both values come from the same viewModel read, so the listener and icon stay
                // consistent with each other.
                this.searchButton.setOnClickListener(viewModelGetLeftClickListener);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchButton, viewModelGetIcon);
        }
    }

    public static StoreSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component. The overloads without one use
        // the default component.
        return android.databinding.DataBindingUtil.<StoreSearchBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_store_search, root, attachToRoot, bindingComponent);
    }
    public static StoreSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_store_search, null, false), bindingComponent);
    }
    public static StoreSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_store_search carries this tag. Any other view throws
        // RuntimeException.
        if (!"layout/activity_store_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreSearchBinding(bindingComponent, view);
    }
}
