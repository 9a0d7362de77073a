/*
 * Binds the order-list layout: a revenue TextView, a RefreshLayout, a RecyclerView and a shared
 * toolbar include. Five setters each store a value and set one dirtyFlags bit: 0x1 for
 * partnerName, 0x2 order, 0x4 orderModel, 0x8 orderNumber and 0x10 revenue, while 0x20 marks a
 * full rebind. executeBindings snapshots and clears the bits, rebuilds the revenue line from
 * partnerName and revenue, and sets its visibility from revenue alone. It also passes orderModel
 * to the toolbar's left item, order to its right item and orderNumber as its title.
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
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class OrderListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    private final LinearLayout rootLayout;
    private final TextView revenueView;
    private long dirtyFlags = -1L;
    private String partnerName;
    private String revenue;
    private TitleBarConfig order;
    private TitleBarConfig orderModel;
    private String orderNumber;
    private final IncludeToolbarBinding toolbarBinding;

    static {
        // There are five slots: 0 is the root, 1 the revenue text, 2 the toolbar include, 3 the
        // refresh layout and 4 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutOrder, 3);
        sViewsWithIds.put(R.id.recyclerViewOrder, 4);
    }

    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[4];
        this.refreshLayout = (RefreshLayout) bindings[3];
        this.revenueView = (TextView) bindings[1];
        this.revenueView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[2];
        this.setContainedBinding(this.toolbarBinding);


        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the one bit contained in every mask in executeBindings, so a full rebind
            // refreshes all parts.
            this.dirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each case must use the same id that its setter passes to notifyPropertyChanged. Unknown
        // ids return false, and a mismatched type throws ClassCastException.
        switch (variableId) {
            case 94:
                setPartnerName((String) value);
                return true;
            case 203:
                setOrderModel((TitleBarConfig) value);
                return true;
            case 337:
                setOrder((TitleBarConfig) value);
                return true;
            case 434:
                setRevenue((String) value);
                return true;
            case 452:
                setOrderNumber((String) value);
                return true;
        }
        return false;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public String getPartnerName() {
        return this.partnerName;
    }

    public void setOrder(TitleBarConfig order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getOrder() {
        return this.order;
    }

    public void setOrderModel(TitleBarConfig orderModel) {
        this.orderModel = orderModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getOrderModel() {
        return this.orderModel;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    public String getRevenue() {
        return this.revenue;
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
            this.dirtyFlags = 0;
        }
        // Each field is copied once, so a setter running during the pass cannot change a value
        // halfway through.
        String partnerName = this.partnerName;
        TitleBarConfig order = this.order;
        TitleBarConfig orderModel = this.orderModel;
        String orderNumber = this.orderNumber;
        String revenue = this.revenue;
        // It defaults to 0, which is View.VISIBLE, but it is only applied under the 0x30 mask,
        // where it is always recomputed first.
        int revenueVisibility = 0;
        String revenueText = null;
        // Mask 0x31 means partnerName, revenue or a full rebind. For example, setPartnerName alone
        // gives 0x1, so the text is rebuilt with the current revenue but the 0x30 visibility
        // branch is skipped.
        if ((dirtyFlags & 0x31L) != 0) {
            // The pattern groups digits in threes and keeps two decimals. The result and
            // partnerName fill the two arguments of company_format_shared_revenue_amount.
            String formattedRevenue = MoneyFormatter.format(revenue, "#,###,##0.00");
            revenueText = this.revenueView.getResources().getString(R.string.company_format_shared_revenue_amount, partnerName, formattedRevenue);
            // Visibility depends only on revenue, so only its bit and the full-rebind bit
            // recompute it.
            if ((dirtyFlags & 0x30L) != 0) {
                // the revenue line is hidden while no revenue is set
                boolean revenueIsNull = revenue == null;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (revenueIsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                revenueVisibility = revenueIsNull ? View.GONE : View.VISIBLE;
            }
        }
        // 0x24 means orderModel changed or a full rebind; orderModel becomes the toolbar's action,
        // on the right.
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbarBinding.setLeftItem(orderModel);
        }
        // 0x22 means order changed or a full rebind; order, the back item, stands on the left.
        if ((dirtyFlags & 0x22L) != 0) {
            this.toolbarBinding.setRightItem(order);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // orderNumber goes into the title unchanged, null included, whenever its bit 0x8 or a
            // full rebind is set.
            this.toolbarBinding.setTitle(orderNumber);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Text and visibility are pushed separately because their masks differ: a partnerName
            // change alone updates the text and leaves the view's visibility as it was.
            TextViewBindingAdapter.setText(this.revenueView, revenueText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.revenueView.setVisibility(revenueVisibility);
        }
        // Flushes the toolbar's bindings so its left and right items and title apply in this pass.
        executeBindingsOn(this.toolbarBinding);
    }


    public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderListBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_order_list, root, attachToRoot, bindingComponent);
    }

    public static OrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the view goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.company_activity_order_list, null, false), bindingComponent);
    }

    public static OrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, null included, throws a RuntimeException.
        if (!"layout/company_activity_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListBinding(bindingComponent, view);
    }
}
