/*
 * Binds the mail list screen: an included toolbar and two TextView buttons, with a RecyclerView
 * and a RefreshLayout exposed for other code to fill. A TitleBarConfig and two click listeners are
 * held as variables. Each setter sets one dirtyFlags bit and requests a rebind, and
 * executeBindings applies only the parts whose masks overlap the snapshot. No observable is
 * registered, so onFieldChange always reports no change. Instances are built through inflate or
 * bind, which require the root view's layout tag.
 */
package com.telvira.zhuzhuwang.business.binding;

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
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class MailListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private TitleBarConfig viewModel;
    @Nullable
    private View.OnClickListener secondaryClickListener;
    private final IncludeToolbarBinding includeToolbar;
    private final LinearLayout rootLayout;
    private final TextView primaryButton;
    @Nullable
    private View.OnClickListener primaryClickListener;
    private final TextView secondaryButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    // Bits: 1 viewModel, 2 secondaryClickListener, 4 primaryClickListener, 8 static toolbar title
    private long dirtyFlags = -1L;

    public MailListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, since none of the variables is observed.
        super(bindingComponent, root, 0);
        // Six slots: root 0, the two buttons 1 and 2, the toolbar include 3, and the two id-mapped
        // views 4 and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[3];
        this.setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton = (TextView) bindings[1];
        this.primaryButton.setTag(null);
        this.secondaryButton = (TextView) bindings[2];
        this.secondaryButton.setTag(null);
        // recyclerView and refreshLayout are found by id, not by binding tag, so no setTag(null)
        // follows them.
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (RefreshLayout) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because every mask in executeBindings (9, 8, 12, 10) contains
            // it.
            this.dirtyFlags = 8L;
        }

        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts as pending here.
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 70:
                this.setPrimaryClickListener((View.OnClickListener) variable);
                break;
            case 203:
                this.setViewModel((TitleBarConfig) variable);
                break;
            case 221:
                this.setSecondaryClickListener((View.OnClickListener) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(203);
        // Schedules a rebind instead of running one, so several setter calls collapse into one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public TitleBarConfig getViewModel() {
        return this.viewModel;
    }

    public void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getSecondaryClickListener() {
        return this.secondaryClickListener;
    }

    public void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getPrimaryClickListener() {
        return this.primaryClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock. For example, setSecondaryClickListener alone
     * gives a snapshot of 2; only 10 & 2 is non-zero, so only secondaryButton is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TitleBarConfig viewModel = this.viewModel;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        if ((9L & dirtyFlags) != 0L) {
            // The single TitleBarConfig becomes the toolbar's right item; this layout sets no left
            // item.
            this.includeToolbar.setRightItem(viewModel);
        }

        if ((8L & dirtyFlags) != 0L) {
            this.includeToolbar.setTitle(this.getRoot().getResources().getString(R.string.business_mail));
        }

        if ((12L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }

        if ((10L & dirtyFlags) != 0L) {
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }

        // Runs the toolbar's own bindings after its item and title were set above.
        executeBindingsOn(this.includeToolbar);
    }

    @NonNull
    public static MailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MailListBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_mail_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root view gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.business_activity_mail_list, null, false), bindingComponent);
    }

    @NonNull
    public static MailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MailListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag string, null included, makes bind throw
        // RuntimeException.
        if (!"layout/business_activity_mail_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MailListBinding(bindingComponent, view);
        }
    }

    static {
        // Sized to the six slots, with the toolbar include placed in slot 3 under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        // These two views are found by id; the constructor maps them to slots 4 and 5 and leaves
        // their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutMail, 4);
        sViewsWithIds.put(R.id.recyclerViewMail, 5);
    }
}
