/*
 * Binds the trade-details layout to a registered TradeOrder, and passes a title and a
 * TitleBarConfig to an included toolbar binding. Setters and change notices from the order set
 * bits in mDirtyFlags (0x1 order, 0x2 view model, 0x4 title, 0x8 full refresh) and request a
 * rebind. executeBindings takes and clears them under the lock and updates only the affected
 * views. The three money values are wrapped in the business_format_yuan string; the other order
 * fields are shown as read.
 */
package com.telvira.zhuzhuwang.business.binding;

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
import com.telvira.zhuzhuwang.business.trade.bill.TradeOrder;
import com.belvebex.library.refresh.RefreshLayout;

public class TradeDetailsBinding extends ViewDataBinding {
    /**
     * Eleven slots: the root container in slot 0 holds the include_toolbar layout, bound in slot
     * 9, and the refresh layout is found by id in slot 10.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] { "include_toolbar" }, new int[] { 9 },
            new int[] { R.layout.include_toolbar });
        sViewsWithIds.put(R.id.refreshLayoutOrder, 10);
    }

    // views
    private final IncludeToolbarBinding toolbarBinding;
    private final LinearLayout rowContainer;
    private final TextView tvOrderNo;
    private final TextView tvStoreName;
    private final TextView tvType;
    private final TextView tvTotal;
    private final TextView tvAmount;
    private final TextView tvDiscount;
    private final TextView tvTime;
    private final TextView tvStatus;
    // variables
    private TitleBarConfig mViewModel;
    private String mTitle;
    private TradeOrder mTradeDetail;
    // data
    private long mDirtyFlags = -1L;
    public final RefreshLayout refreshLayout;

    /**
     * Resolves all views in one pass and clears binding tags on the tagged ones, while the refresh
     * layout keeps its tag. The 1 passed to super matches the single observation slot used for the
     * order.
     */
    public TradeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[9];
        setContainedBinding(toolbarBinding);
        this.rowContainer = (LinearLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.tvOrderNo = (TextView) bindings[1];
        this.tvOrderNo.setTag(null);
        this.tvStoreName = (TextView) bindings[2];
        this.tvStoreName.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        this.tvTotal = (TextView) bindings[4];
        this.tvTotal.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvAmount.setTag(null);
        this.tvDiscount = (TextView) bindings[6];
        this.tvDiscount.setTag(null);
        this.tvTime = (TextView) bindings[7];
        this.tvTime.setTag(null);
        this.tvStatus = (TextView) bindings[8];
        this.tvStatus.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit, and each update mask in executeBindings includes it; the
     * toolbar is invalidated separately because these flags do not cover its views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when any local bit is set or the included toolbar has pending
        // bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each variable id to its typed setter, using the same id that setter notifies with;
     * unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 203:
                setViewModel((TitleBarConfig) value);
                break;
            case 452:
                setTitle((String) value);
                break;
            case 460:
                setTradeDetail((TradeOrder) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TitleBarConfig viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getViewModel() {
        return mViewModel;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Registers the order in slot 0 before storing it, so its change notices reach onFieldChange;
     * null drops that registration.
     */
    public void setTradeDetail(TradeOrder tradeDetail) {
        updateRegistration(0, tradeDetail);
        this.mTradeDetail = tradeDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    public TradeOrder getTradeDetail() {
        return mTradeDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTradeDetail((TradeOrder) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the order dirty and asks for a rebind; other ids return false.
     */
    private boolean onChangeTradeDetail(TradeOrder tradeDetail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes made during this pass schedule
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TitleBarConfig viewModel = mViewModel;
        final String title = mTitle;
        final TradeOrder tradeDetail = mTradeDetail;

        String tradeDetailStoreName = null;
        String tradeDetailPayAmount = null;
        String tradeDetailOrderNo = null;
        String tradeDetailTradeTime = null;
        String tradeDetailStatus = null;
        String tradeDetailTradeType = null;
        String tradeDetailDiscountAmount = null;
        String tradeDetailTotalAmount = null;

        String payAmountText;
        String discountAmountText;
        String totalAmountText;
        // Order or full-refresh bit (0x9): with no order every value stays null. The store-name
        // text reads userName, status reads getPayTypeName, and the three amounts come from the
        // order's format methods before each is inserted into business_format_yuan.
        if ((dirtyFlags & 0x9L) != 0) {

            if (tradeDetail != null) {
                tradeDetailStoreName = tradeDetail.userName;
                tradeDetailPayAmount = tradeDetail.formatPayMoney();
                tradeDetailOrderNo = tradeDetail.orderSn;
                tradeDetailTradeTime = tradeDetail.payTime;
                tradeDetailStatus = tradeDetail.getPayTypeName();
                tradeDetailTradeType = tradeDetail.billType;
                tradeDetailDiscountAmount = tradeDetail.formatAccMoney();
                tradeDetailTotalAmount = tradeDetail.formatBillMoney();
            }
            payAmountText = tvAmount.getResources().getString(R.string.business_format_yuan, tradeDetailPayAmount);
            discountAmountText = tvDiscount.getResources().getString(R.string.business_format_yuan,
                    tradeDetailDiscountAmount);
            totalAmountText = tvTotal.getResources().getString(R.string.business_format_yuan, tradeDetailTotalAmount);
        } else {
            totalAmountText = null;
            discountAmountText = null;
            payAmountText = null;
        }

        // 0xa means view model or full refresh; the 0xc test below means title or full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbarBinding.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setTitle(title);
        }
        // Text views are written only for the order or full-refresh bits, so a title change alone
        // leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(tvOrderNo, tradeDetailOrderNo);
            TextViewBindingAdapter.setText(tvStoreName, tradeDetailStoreName);
            TextViewBindingAdapter.setText(tvType, tradeDetailTradeType);
            TextViewBindingAdapter.setText(tvTotal, totalAmountText);
            TextViewBindingAdapter.setText(tvAmount, payAmountText);
            TextViewBindingAdapter.setText(tvDiscount, discountAmountText);
            TextViewBindingAdapter.setText(tvTime, tradeDetailTradeTime);
            TextViewBindingAdapter.setText(tvStatus, tradeDetailStatus);
        }
        // Lets the toolbar apply the values just set on it within this same pass.
        executeBindingsOn(toolbarBinding);
    }

    public static TradeDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TradeDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TradeDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_trade_details,
                root, attachToRoot, bindingComponent);
    }

    public static TradeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TradeDetailsBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.business_activity_trade_details, null, false), bindingComponent);
    }

    public static TradeDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TradeDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view carrying this layout's first-configuration tag; any other view
        // throws RuntimeException.
        if (!"layout/business_activity_trade_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TradeDetailsBinding(bindingComponent, view);
    }
}
