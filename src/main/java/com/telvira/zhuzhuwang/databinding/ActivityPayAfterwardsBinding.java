/*
 * Connects the pay-afterwards layout to one TitleBarConfig, which it passes to the included
 * toolbar binding as its right item. Each setter records a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, pushes the value into the
 * toolbar, and then runs the toolbar's own bindings. invalidateAll and hasPendingBindings also
 * reach into the toolbar, so the two bindings are redone and reported together. Instances come
 * from the inflate and bind factories, which check the root tag before the constructor runs.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the pay-afterwards screen: the toolbar with its back item and a fixed text.
 */
public class ActivityPayAfterwardsBinding extends ViewDataBinding {

    /**
     * Three slots in the mapped array: the root at 0, the included toolbar at 1 and the text view
     * at 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Under the root (slot 0), the include_toolbar layout is mapped into slot 1 as a binding
        // of its own rather than as a plain view.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private final LinearLayout rootView;
    public final IncludeToolbarBinding includeToolbar;
    private final TextView tipView;
    private TitleBarConfig viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2, the
     * bit that stands for a full rebind.
     */
    private long dirtyFlags = -1L;

    public ActivityPayAfterwardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills the slots from the views' binding tags. Each
        // setTag(null) below clears such a tag once it has been read.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        // Registers the toolbar as a child of this binding so the data binding runtime treats the
        // two as one unit.
        setContainedBinding(this.includeToolbar);
        this.tipView = (TextView) bindings[2];
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Without this the toolbar would keep its old values after a full invalidation of this
        // screen.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the included toolbar still has work queued,
        // so both are checked.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setViewModel(TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks only the view model. The full-rebind bit 0x2 is left as it is.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public TitleBarConfig getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // after this point leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig viewModel = this.viewModel;
        // Mask 0x3 covers the view model bit and the full-rebind bit. For example, after
        // setViewModel the flags are 0x1 and 0x1 & 0x3 != 0. After invalidateAll they are 0x2,
        // which is also caught. Until setViewModel is called, the toolbar receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            includeToolbar.setRightItem(viewModel);
        }
        // Runs the toolbar's pending bindings in the same pass, after its right item has been set.
        executeBindingsOn(includeToolbar);
    }

    public static ActivityPayAfterwardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayAfterwardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPayAfterwardsBinding>inflate(inflater, R.layout.activity_pay_afterwards, root, attachToRoot, bindingComponent);
    }

    public static ActivityPayAfterwardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayAfterwardsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check below applies
        // to this path as well.
        return bind(inflater.inflate(R.layout.activity_pay_afterwards, null, false), bindingComponent);
    }

    public static ActivityPayAfterwardsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayAfterwardsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root carries this tag. Any other view, including one with no tag, throws
        // instead of being bound.
        if (!"layout/activity_pay_afterwards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayAfterwardsBinding(bindingComponent, view);
    }
}
