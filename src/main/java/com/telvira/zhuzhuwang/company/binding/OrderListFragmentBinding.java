/*
 * Binds the order list fragment header: a revenue row whose text follows the shop name and amount,
 * a detail icon that takes a click listener, and a refresh layout that holds a recycler view. The
 * setters for shop name, amount and detail listener each set a dirty bit and request a rebind.
 * executeBindings then formats the amount, builds the revenue string and shows or hides the row
 * according to whether an amount is set. The start filter, end filter and order number setters
 * only store their value and never schedule a pass.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class OrderListFragmentBinding extends ViewDataBinding {

    /**
     * This layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both views are looked up by id into slots 4 and 5 and exposed as public fields.
        sViewsWithIds.put(R.id.refreshLayoutOrder, 4);
        sViewsWithIds.put(R.id.recyclerViewOrder, 5);
    }

    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;

    private String shopName;
    private TitleBarConfig startFilter;
    private TitleBarConfig endFilter;
    private View.OnClickListener detailClickListener;
    private String orderNumber;
    private String amount;
    /**
     * Bits: 0 shopName, 3 detail listener, 5 (32) amount, and 6 (64) for everything; no setter
     * here sets bits 1, 2 or 4.
     */
    private long dirtyFlags = -1;

    private final LinearLayout headerLayout;
    private final LinearLayout revenueLayout;
    private final TextView revenueText;
    private final ImageView detailIcon;

    public OrderListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 0 means there are no observed fields, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.revenueLayout = (LinearLayout) bindings[1];
        this.revenueLayout.setTag(null);
        this.revenueText = (TextView) bindings[2];
        this.revenueText.setTag(null);
        this.detailIcon = (ImageView) bindings[3];
        this.detailIcon.setTag(null);
        // These views are found by id, not by tag, so no tag is cleared on them.
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (RefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 matches every mask in executeBindings (0x61, 0x60, 0x48).
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 94:
                setShopName((String) variable);
                return true;
            case 95:
                setDetailClickListener((View.OnClickListener) variable);
                return true;
            case 203:
                setEndFilter((TitleBarConfig) variable);
                return true;
            case 452:
                setOrderNumber((String) variable);
                return true;
            case 434:
                setAmount((String) variable);
                return true;
            case 337:
                setStartFilter((TitleBarConfig) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public String getShopName() {
        return shopName;
    }

    public void setStartFilter(TitleBarConfig startFilter) {
        // Only stores the value; no dirty bit is set and executeBindings does not read it.
        this.startFilter = startFilter;
    }

    public TitleBarConfig getStartFilter() {
        return startFilter;
    }

    public void setEndFilter(TitleBarConfig endFilter) {
        this.endFilter = endFilter;
    }

    public TitleBarConfig getEndFilter() {
        return endFilter;
    }

    public void setDetailClickListener(View.OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public View.OnClickListener getDetailClickListener() {
        return detailClickListener;
    }

    public void setOrderNumber(String orderNumber) {
        // Only stores the value; no view in this binding shows it.
        this.orderNumber = orderNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(434);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String shopName = this.shopName;
        java.lang.String revenueJavaLangJavaLangJavaLangString = null;
        boolean revenueLayoutAmountNull = false;
        View.OnClickListener detailClickListener = this.detailClickListener;
        java.lang.String amount = this.amount;
        // The revenue text depends on both shopName and amount, so a change to either, or a full
        // refresh, rebuilds it. The amount is formatted with the grouping pattern, and then
        // shopName and that result fill the two arguments of company_format_shared_revenue_amount.
        if ((dirtyFlags & 0x61) != 0) {
            revenueJavaLangJavaLangJavaLangString = com.telvira.resource.util.MoneyFormatter.format(amount, "#,###,##0.00");
            revenueJavaLangJavaLangJavaLangString = this.revenueText.getResources().getString(R.string.company_format_shared_revenue_amount, shopName, revenueJavaLangJavaLangJavaLangString);
            // The 0x80 and 0x100 bits record which visibility branch applies; they exist only in
            // the local copy.
            if ((dirtyFlags & 0x60) != 0) {
                if (amount != null) {
                    // read amount != null
                    dirtyFlags |= 0x80;
                } else {
                    // read amount == null
                    dirtyFlags |= 0x100;
                }
            }

            // read amount != null ? View.VISIBLE : View.GONE
            revenueLayoutAmountNull = (amount != null);
        }

        int revenueLayoutRevenueLayoutAmountNullVISIBLEGONE = 0;

        // Visibility follows only the amount: VISIBLE when it is non-null and GONE when null. A
        // change to shopName alone (flags 0x1) rebuilds the text but leaves visibility as it was.
        if ((dirtyFlags & 0x60) != 0) {
            // read amount != null ? View.VISIBLE : View.GONE
            revenueLayoutRevenueLayoutAmountNullVISIBLEGONE = ((revenueLayoutAmountNull) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x60) != 0) {
            this.revenueLayout.setVisibility(revenueLayoutRevenueLayoutAmountNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0x61) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.revenueText, revenueJavaLangJavaLangJavaLangString);
        }
        // The icon's listener is reattached when bit 3 or the full-refresh bit is set.
        if ((dirtyFlags & 0x48) != 0) {
            this.detailIcon.setOnClickListener(detailClickListener);
        }
    }

    public static OrderListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderListFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.company_fragment_order_list, root, attachToRoot, bindingComponent);
    }
    public static OrderListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then the tag check in bind applies.
        return bind(inflater.inflate(R.layout.company_fragment_order_list, null, false), bindingComponent);
    }
    public static OrderListFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's tag is rejected with RuntimeException.
        if (!"layout/company_fragment_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListFragmentBinding(bindingComponent, view);
    }
}
