/*
 * Binds the shopping cart fragment's layout: a toolbar include plus a refresh layout and a
 * recycler view found by id. Its one variable, presenter, goes to the toolbar as its left item.
 * The title comes from R.string.home_shopping_cart and is set only on a full invalidation.
 * setPresenter sets bit 1 and invalidateAll sets bit 2; executeBindings tests mask 3 for the left
 * item and bit 2 for the title, then runs the toolbar's own bindings.
 */
package com.telvira.zhuzhuwang.databinding;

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

public class FragmentShoppingCartBinding extends ViewDataBinding {
    /**
     * Four slots: the root at 0, the toolbar binding at 1, and the two views found by id at 2 and
     * 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    private static final SparseIntArray sViewsWithIds;

    /**
     * Child binding for the toolbar; invalidation and pending checks are forwarded to it, and
     * executeBindings feeds it its left item and title.
     */
    @Nullable
    private final IncludeToolbarBinding includeToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    @Nullable
    private TitleBarConfig presenter;
    private long dirtyFlags = -1L;

    static {
        // The include at root index 0 stores its binding at slot 1.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutCart, 2);
        sViewsWithIds.put(R.id.recyclerViewCart, 3);
    }

    /**
     * Expects the root of an inflated fragment_shopping_cart layout; the invalidateAll call at the
     * end sets up the first full pass.
     */
    public FragmentShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        //noinspection PointlessBitwise
        super(bindingComponent, root, 0);
        final Object[] objects = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) objects[1];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) objects[3];
        this.refreshLayout = (RefreshLayout) objects[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Checks its own flags first, then the toolbar's, so a pending change in either reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 also satisfies the left-item mask 3, so one full pass
            // sets both the left item and the title.
            this.dirtyFlags = 2;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Only id 337 is accepted, and its value must be a TitleBarConfig or null, or the cast fails;
     * every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        //noinspection SimplifiableIfStatement
        switch (variableId) {
            case 337 :
                setPresenter((TitleBarConfig) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Nullable
    public TitleBarConfig getPresenter() {
        return this.presenter;
    }

    /**
     * The views change in the next executeBindings pass, not inside this setter.
     */
    public void setPresenter(@Nullable TitleBarConfig titleBarConfig) {
        this.presenter = titleBarConfig;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig titleBarConfig = this.presenter;
        // Example: after only setPresenter the flags are 1, so 1 & 3 rebinds the left item, while
        // 1 & 2 is 0 and the title keeps its text.
        if ((dirtyFlags & 3) != 0) {
            this.includeToolbar.setLeftItem(titleBarConfig);
        }
        // The title is read from resources only on a full pass; a presenter change alone never
        // touches it.
        if ((dirtyFlags & 2) != 0) {
            title = getRoot().getResources().getString(R.string.home_shopping_cart);
        }
        if ((dirtyFlags & 2) != 0) {
            this.includeToolbar.setTitle(title);
        }
        // The toolbar binding runs last, after it has received its left item and title.
        executeBindingsOn(this.includeToolbar);
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShoppingCartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_shopping_cart, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view carries the layout/fragment_shopping_cart_0 tag.
     */
    @NonNull
    public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_shopping_cart_0".equals(view.getTag())) {
            return new FragmentShoppingCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
