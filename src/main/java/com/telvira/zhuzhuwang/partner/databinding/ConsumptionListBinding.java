/*
 * Binds the consumption list screen. It holds the views of a layout that includes a toolbar, and
 * pushes three variables into them: a title bar config, a title string and an amount string. Each
 * setter stores its value, sets one dirty bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. The toolbar is a nested binding, so invalidation, pending checks and execution are all
 * forwarded to it. Instances come from the static inflate and bind factories, which check the root
 * view's tag before constructing.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class ConsumptionListBinding extends ViewDataBinding {
    /**
     * Include table sized for the six mapped views; it records that the view at slot 0 contains
     * the toolbar layout, which lands at slot 3.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    /**
     * Lists views found by id rather than by binding tag; the refresh layout and the list end up
     * at slots 4 and 5 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0
                , new String[]{"include_toolbar"}
                , new int[]{3}
                , new int[]{R.layout.include_toolbar});
        sViewsWithIds.put(R.id.rlConsumption, 4);
        sViewsWithIds.put(R.id.rvConsumption, 5);
    }

    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final IncludeToolbarBinding toolbar;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final TextView totalText;
    @Nullable
    private TitleBarConfig viewModel;
    @Nullable
    private String title;
    @Nullable
    private String amount;
    /**
     * Bit set: 0x1 is the view model, 0x2 the title, 0x4 the amount and 0x8 everything. The
     * initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ConsumptionListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are tagged views, 3 is the included toolbar, and 4 and 5 are the views
        // listed by id; the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding, so its rebinds are driven from this one.
        setContainedBinding(this.toolbar);
        this.headerLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used only to locate this view during mapping; the id-only views
        // at slots 4 and 5 keep theirs.
        this.headerLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.totalText = (TextView) bindings[2];
        this.totalText.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view, including the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 alone makes every conditional
            // block in executeBindings run.
            dirtyFlags = 0x8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked because setters may change the flags from another thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also counts, even when this binding has nothing pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails with ClassCastException.
        switch (variableId) {
            case 203: {
                setViewModel((TitleBarConfig) variable);
                return true;
            }
            case 452: {
                setTitle((String) variable);
                return true;
            }
            case 73: {
                setAmount((String) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Nullable
    public TitleBarConfig getViewModel() {
        return viewModel;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setAmount(@Nullable String amount) {
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public String getAmount() {
        return amount;
    }

    /**
     * The constructor registers zero observed fields, so only the setters trigger rebinds, and
     * changes made inside the config object are not watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during binding sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String amountJavaLangString = null;
        int amountVisibility = 0;
        final TitleBarConfig viewModel = this.viewModel;
        final String title = this.title;
        final String amount = this.amount;

        // Runs when the amount changed (0x4) or on a full rebind (0x8).
        if ((dirtyFlags & 0xc) != 0) {

            amountJavaLangString = MoneyFormatter.format(amount, "#,###,##0.00");
            if ((dirtyFlags & 0xc) != 0) {
                if (amount == null) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            // After setAmount(null) the empty layout becomes GONE; any non-null string, even an
            // empty one, makes it VISIBLE.
            amountVisibility = amount == null ? View.GONE : View.VISIBLE;
        }
        // Mask 0x9: the config changed or everything is dirty.
        if ((dirtyFlags & 0x9) != 0) {
            this.toolbar.setRightItem(viewModel);
        }
        // Mask 0xa: the title changed or everything is dirty.
        if ((dirtyFlags & 0xa) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xc) != 0) {
            // read amountVisibility
            this.emptyLayout.setVisibility(amountVisibility);
            // read MoneyFormatter.format(amount, "#,###,##0.00")
            TextViewBindingAdapter.setText(this.totalText, amountJavaLangString);
        }
        // Runs the toolbar's own pending bindings after the values above have been pushed into it.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ConsumptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout, and the cast relies
        // on that layout mapping to this class.
        return (ConsumptionListBinding) DataBindingUtil.inflate(inflater, R.layout.partner_activity_consumption_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsumptionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then wraps the new root through the
        // tag-checking bind.
        return bind(inflater.inflate(R.layout.partner_activity_consumption_list, null, false), bindingComponent);
    }

    @NonNull
    public static ConsumptionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly the tag written for this layout; any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/partner_activity_consumption_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumptionListBinding(bindingComponent, view);
    }
}
