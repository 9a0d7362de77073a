/*
 * Binds a consumption-list screen. The included toolbar takes its right item from a TitleBarConfig
 * and its title from a String variable. An amount String is formatted into a text view, and the
 * layout that holds that view is hidden when the amount is null. The refresh layout and recycler
 * view are only exposed as public fields for callers to drive. Setters OR a bit into dirtyFlags,
 * notify listeners and request a rebind, and executeBindings snapshots the bits and touches only
 * the linked views before running the toolbar's bindings.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class ConsumptionListBinding extends ViewDataBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are 6 slots: 0 is the root, 1 the content layout, 2 the amount text, 3 the toolbar
        // include, and 4 and 5 the refresh layout and recycler view found by id.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3},
                new int[]{R.layout.include_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rlConsumption, 4);
        VIEWS_WITH_IDS.put(R.id.rvConsumption, 5);
    }

    // views
    private final IncludeToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final TextView amountText;
    public final RefreshLayout refreshLayoutConsumption;
    public final RecyclerView recyclerViewConsumption;
    // variables
    private TitleBarConfig model;
    private String title;
    private String amount;

    /**
     * Bit 0x1 means the model changed, 0x2 the title, 0x4 the amount and 0x8 rebind everything.
     * The starting value of -1 stays pending until invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;

    public ConsumptionListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.toolbar = (IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.refreshLayoutConsumption = (RefreshLayout) bindings[4];
        this.recyclerViewConsumption = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every mask tested later (0xc, 0x9 and 0xa), so it alone refreshes the
            // amount, the right item and the title.
            dirtyFlags = 0x8L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 203, 452 and 73 are accepted. Any other id returns false, and a wrong value
        // type throws ClassCastException at its cast.
        switch (variableId) {
            case 203:
                setModel((TitleBarConfig) variable);
                break;
            case 452:
                setTitle((String) variable);
                break;
            case 73:
                setAmount((String) variable);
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
        synchronized (this) {
            // Without this bit the toolbar title would only change on a full rebind, since the
            // title branch tests 0xa.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public String getAmount() {
        return amount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots and clears under the lock, so a setter called during the pass queues
            // another rebind instead of being wiped.
            this.dirtyFlags = 0;
        }
        java.lang.String formattedAmount = null;
        int amountAndroidStringNullViewGONEViewVISIBLE = 0;
        final TitleBarConfig model = this.model;
        final String title = this.title;
        final String amount = this.amount;
        // 0xc is the amount bit plus the full-rebind bit. Example: setAmount alone leaves 0x4, so
        // 0x4 & 0xc is nonzero and formatting and visibility run, while 0x4 & 0x9 and 0x4 & 0xa
        // are zero, so the toolbar is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

                // read MoneyFormatter.format(amount, "#,###,##0.00")
                formattedAmount = MoneyFormatter.format(amount, "#,###,##0.00");

                // read amount == null
                boolean amountIsNull = (amount) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(amountIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read amount == null ? View.GONE : View.VISIBLE
                amountAndroidStringNullViewGONEViewVISIBLE = ((amountIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbar.setRightItem(model);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Unlike the other screens, the title comes from the title variable rather than a
            // fixed resource, and it is passed on as given, null included.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility and text are updated in the same branch, so a hidden layout still gets
            // the latest formatted text.
            this.contentLayout.setVisibility(amountAndroidStringNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.amountText, formattedAmount);
        }
        // The toolbar runs its own pending bindings after its right item and title are set.
        executeBindingsOn(this.toolbar);
    }

    public static ConsumptionListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout directly, without the tag check in
        // bind.
        return (ConsumptionListBinding)DataBindingUtil.inflate(inflater, R.layout.company_activity_consumption_list, group, attachToParent, bindingComponent);
    }
    public static ConsumptionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the layout tag is
        // verified.
        return bind(inflater.inflate(R.layout.company_activity_consumption_list, null, false), bindingComponent);
    }
    public static ConsumptionListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag makes construction fail with RuntimeException.
        if (!"layout/company_activity_consumption_list_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ConsumptionListBinding(bindingComponent, view);
    }
}
