/*
 * Binds the order-details layout: eight TextViews showing one BillDetailBean, a RefreshLayout and
 * a shared toolbar include. The bean is registered as an observable at local field 0. Besides
 * setPartner, a change notification from the bean itself therefore marks it dirty through
 * onFieldChange and onPartnerChanged. dirtyFlags uses 0x1 for partner, 0x2 for member and 0x4 for
 * a full rebind. executeBindings snapshots the flags, builds the texts and pushes only what the
 * set bits cover. member becomes the toolbar's right item; the title comes from a string resource
 * and is set on full rebinds only.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.partner.bean.BillDetailBean;
import com.belvebex.library.refresh.RefreshLayout;

public class OrderDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RefreshLayout refreshLayout;
    private final LinearLayout rootLayout;
    private final TextView codeView;
    private final TextView discountView;
    private final TextView nameView;
    private final TextView paidView;
    private final TextView remarkView;
    private final TextView shopView;
    private final TextView titleView;
    private final TextView totalView;
    private TitleBarConfig member;
    private long dirtyFlags = -1L;
    private BillDetailBean partner;
    private final IncludeToolbarBinding toolbarBinding;

    static {
        // There are eleven slots: 0 is the root, 1 to 8 the text views, 9 the toolbar include, and
        // 10 the refresh layout, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{9}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutOrder, 10);
    }

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0x1 is the number of observed local fields, matching the single registration slot 0
        // used by setPartner.
        super(bindingComponent, root, 0x1);

        final Object[] bindings = mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds);
        this.codeView = (TextView) bindings[3];
        this.codeView.setTag(null);
        this.discountView = (TextView) bindings[6];
        this.discountView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.paidView = (TextView) bindings[5];
        this.paidView.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[10];
        this.remarkView = (TextView) bindings[8];
        this.remarkView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopView = (TextView) bindings[7];
        this.shopView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[9];
        this.setContainedBinding(this.toolbarBinding);
        this.totalView = (TextView) bindings[4];
        this.totalView.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and both the 0x5 and 0x6 masks include it, so the
            // next pass refreshes every text and toolbar part.
            this.dirtyFlags = 0x4L;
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
        // The included toolbar's pending work is reported too, since this binding flushes it at
        // the end of its own pass.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 265 selects the bean and 203 the toolbar config. Other ids return false, and a wrong
        // value type throws ClassCastException.
        switch (variableId) {
            case 265:
                setPartner((BillDetailBean) value);
                return true;
            case 203:
                setMember((TitleBarConfig) value);
                return true;
        }
        return false;
    }

    public void setPartner(BillDetailBean partner) {
        // Registering first moves the observer from any previous bean to this one, so change
        // notifications come only from the bean now shown; null just removes the observer.
        updateRegistration(0, partner);
        this.partner = partner;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    public BillDetailBean getPartner() {
        return this.partner;
    }

    public void setMember(TitleBarConfig member) {
        this.member = member;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getMember() {
        return this.member;
    }

    private boolean onPartnerChanged(BillDetailBean partner, int fieldId) {
        // Only fieldId 0 marks the bean dirty. Notifications for any other field id return false
        // and schedule no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration this class makes, so every other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onPartnerChanged((BillDetailBean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String shop = null;
        String name = null;
        String paidAmount = null;
        String totalAmount = null;
        TitleBarConfig member = this.member;
        String discountAmount = null;
        String remark = null;
        String title = null;
        BillDetailBean partner = this.partner;
        String code = null;
        String totalText = null;
        String paidText = null;
        String discountText = null;
        // Mask 0x5 covers a new or changed partner and a full rebind. With a null partner every
        // text below stays null, and the three amounts are formatted with a null argument.
        if ((dirtyFlags & 0x5L) != 0) {
            if (partner != null) {
                // Going by the code, payType feeds shopView, payTime feeds remarkView, billType
                // feeds titleView, orderSn feeds codeView and userName feeds nameView.
                shop = partner.payType;
                name = partner.userName;
                paidAmount = partner.getPayMoneyText();
                totalAmount = partner.getBillMoneyText();
                discountAmount = partner.getAccMoneyText();
                remark = partner.payTime;
                title = partner.billType;
                code = partner.orderSn;
            }
            // Each amount is wrapped in the company_format_yuan resource, read through its own
            // view's resources.
            paidText = this.paidView.getResources().getString(R.string.company_format_yuan, paidAmount);
            totalText = this.totalView.getResources().getString(R.string.company_format_yuan, totalAmount);
            discountText = this.discountView.getResources().getString(R.string.company_format_yuan, discountAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setMember alone leaves the flags at 0x2, so this branch runs but
            // neither the title nor any text view is touched.
            this.toolbarBinding.setRightItem(member);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setTitle(this.getRoot().getResources().getString(R.string.company_consumption_details));
        }
        // The texts go out after the toolbar updates, using the values prepared in the first 0x5
        // block.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.codeView, code);
            TextViewBindingAdapter.setText(this.totalView, totalText);
            TextViewBindingAdapter.setText(this.paidView, paidText);
            TextViewBindingAdapter.setText(this.discountView, discountText);
            TextViewBindingAdapter.setText(this.shopView, shop);
            TextViewBindingAdapter.setText(this.remarkView, remark);
        }
        // Flushes the included toolbar's bindings so the right item and title set above take
        // effect in this same pass.
        executeBindingsOn(this.toolbarBinding);
    }


    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_order_details, root, attachToRoot, bindingComponent);
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the result goes through bind and its tag check, not
        // DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.company_activity_order_details, null, false), bindingComponent);
    }

    public static OrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string; any other tag, including null, throws.
        if (!"layout/company_activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailsBinding(bindingComponent, view);
    }
}
