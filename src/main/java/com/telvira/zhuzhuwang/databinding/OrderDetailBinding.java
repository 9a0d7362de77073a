/*
 * Binds an order-detail screen's views to an OrderDetailBean, several click listeners, a checked
 * flag and a TitleBarConfig for an included toolbar. Each setter stores its value, ORs its own bit
 * into dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the instance lock, then updates only the views whose bits are set. The order bean is observed,
 * so a change it reports for the whole bean or for its status hint also marks bits without any
 * setter call. The constructor finds the layout's views in a 38-slot array and marks everything
 * dirty, so the first pass fills every view.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.ExpandableTextView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.Coupon;
import com.telvira.zhuzhuwang.mine.bean.OrderDetailBean;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * Instances come from the static inflate and bind methods at the end of the class; each instance
 * owns the view tree it was built on and the toolbar binding inside it.
 */
public class OrderDetailBinding extends ViewDataBinding {
    /**
     * Records that the root layout (slot 0) contains one include_toolbar whose binding lands in
     * slot 32.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression, mapped to slots 33 to 37 so they can be
     * exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener checkClickListener;
    private View.OnClickListener refundClickListener;
    private View.OnClickListener moreClickListener;
    private View.OnClickListener logisticsClickListener;
    private View.OnClickListener cancelClickListener;
    private TitleBarConfig toolbarPresenter;
    private View.OnClickListener noteClickListener;
    private View.OnClickListener contactClickListener;
    private View.OnClickListener actionClickListener;
    /**
     * Observed through listener slot 0 (see setOrder), so property changes on the bean arrive at
     * onFieldChange.
     */
    private OrderDetailBean order;
    /**
     * Drives the selected state of ivCheck.
     */
    private boolean checked;
    private View.OnClickListener confirmClickListener;
    // views
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewPayType;
    public final RefreshLayout refreshLayout;
    public final TextView tvPayTypeCredit;
    public final TextView tvAction;
    public final ImageView tvMessage;
    public final TextView tvMessageTitle;
    public final TextView tvLogisticsInfo;
    public final TextView tvMore;
    // runtime
    private long dirtyFlags = -1;
    /**
     * The private views below are touched only by executeBindings; the public ones above are the
     * only views callers can reach through this binding.
     */
    private final LinearLayout rootLayout;
    private final IncludeToolbarBinding toolbar;
    private final TextView tvReceiverName;
    private final TextView tvMoneyValue;
    private final TextView tvDiscount;
    private final TextView tvTotalPrice;
    private final TextView tvAmount;
    private final TextView tvPayMoney;
    private final TextView tvOrderStatus;
    private final TextView tvPriceLabel;
    private final LinearLayout layoutRemark;
    private final ImageView ivCheck;
    private final TextView tvAddressTitle;
    private final TextView tvOrderNo;
    private final TextView tvCreateTime;
    private final TextView tvPayTime;
    private final TextView tvShipping;
    private final LinearLayout layoutShipping;
    private final TextView tvRefund;
    private final TextView tvCancel;
    private final TextView tvContact;
    private final TextView tvConfirm;
    private final TextView tvPriceNum;
    private final TextView tvAddress;
    private final TextView tvNote;
    private final View divider;
    private final RelativeLayout layoutBottom;
    private final ExpandableTextView tvExpand;
    private final LinearLayout layoutLogistics;

    static {
        // The 38 here must match the slot count passed to mapBindings; index 0 names the layout
        // holding the include and 32 the slot it fills.
        sIncludes = new IncludedLayouts(38);
            sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{32}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.refreshLayout, 33);
            sViewsWithIds.put(R.id.tvMessage, 34);
            sViewsWithIds.put(R.id.tvMessageTitle, 35);
            sViewsWithIds.put(R.id.recyclerView, 36);
            sViewsWithIds.put(R.id.recyclerViewPayType, 37);
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, final View root) {
        // The 1 reserves one observable-listener slot, the one setOrder uses for the order bean.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and fills holder: slots 0 to 31 are views with bound
        // expressions, 32 the toolbar include, 33 to 37 the id-only views.
        Object[] holder = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        toolbar = (IncludeToolbarBinding) holder[32] /* (IncludeToolbarBinding) */;
        // Links the toolbar binding as a child so it is tied to this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.toolbar);
        rootLayout = (LinearLayout) holder[0] /* (LinearLayout) */;
            // The layout tags used to locate bound views are cleared once each view is captured;
            // this is also why the root no longer carries its layout tag after construction.
            rootLayout.setTag(null);
        recyclerView = (RecyclerView) holder[36] /* (RecyclerView) */;
        recyclerViewPayType = (RecyclerView) holder[37] /* (RecyclerView) */;
        refreshLayout = (RefreshLayout) holder[33] /* (RefreshLayout) */;
        tvPayTypeCredit = (TextView) holder[3] /* (TextView) */;
            tvPayTypeCredit.setTag(null);
        tvAction = (TextView) holder[26] /* (TextView) */;
            tvAction.setTag(null);
        tvMessage = (ImageView) holder[34] /* (ImageView) */;
        tvMessageTitle = (TextView) holder[35] /* (TextView) */;
        tvLogisticsInfo = (TextView) holder[10] /* (TextView) */;
            tvLogisticsInfo.setTag(null);
        tvMore = (TextView) holder[30] /* (TextView) */;
            tvMore.setTag(null);
        tvReceiverName = (TextView) holder[1] /* (TextView) */;
            tvReceiverName.setTag(null);
        tvMoneyValue = (TextView) holder[11] /* (TextView) */;
            tvMoneyValue.setTag(null);
        tvDiscount = (TextView) holder[12] /* (TextView) */;
            tvDiscount.setTag(null);
        tvTotalPrice = (TextView) holder[13] /* (TextView) */;
            tvTotalPrice.setTag(null);
        tvAmount = (TextView) holder[14] /* (TextView) */;
            tvAmount.setTag(null);
        tvPayMoney = (TextView) holder[15] /* (TextView) */;
            tvPayMoney.setTag(null);
        tvOrderStatus = (TextView) holder[16] /* (TextView) */;
            tvOrderStatus.setTag(null);
        tvPriceLabel = (TextView) holder[17] /* (TextView) */;
            tvPriceLabel.setTag(null);
        layoutRemark = (LinearLayout) holder[18] /* (LinearLayout) */;
            layoutRemark.setTag(null);
        ivCheck = (ImageView) holder[19] /* (ImageView) */;
            ivCheck.setTag(null);
        tvAddressTitle = (TextView) holder[2] /* (TextView) */;
            tvAddressTitle.setTag(null);
        tvOrderNo = (TextView) holder[20] /* (TextView) */;
            tvOrderNo.setTag(null);
        tvCreateTime = (TextView) holder[21] /* (TextView) */;
            tvCreateTime.setTag(null);
        tvPayTime = (TextView) holder[22] /* (TextView) */;
            tvPayTime.setTag(null);
        tvShipping = (TextView) holder[23] /* (TextView) */;
            tvShipping.setTag(null);
        layoutShipping = (LinearLayout) holder[24] /* (LinearLayout) */;
            layoutShipping.setTag(null);
        tvRefund = (TextView) holder[25] /* (TextView) */;
            tvRefund.setTag(null);
        tvCancel = (TextView) holder[27] /* (TextView) */;
            tvCancel.setTag(null);
        tvContact = (TextView) holder[28] /* (TextView) */;
            tvContact.setTag(null);
        tvConfirm = (TextView) holder[29] /* (TextView) */;
            tvConfirm.setTag(null);
        tvPriceNum = (TextView) holder[31] /* (TextView) */;
            tvPriceNum.setTag(null);
        tvAddress = (TextView) holder[4] /* (TextView) */;
            tvAddress.setTag(null);
        tvNote = (TextView) holder[5] /* (TextView) */;
            tvNote.setTag(null);
        divider = (View) holder[6] /* (View) */;
            divider.setTag(null);
        layoutBottom = (RelativeLayout) holder[7] /* (RelativeLayout) */;
            layoutBottom.setTag(null);
        tvExpand = (ExpandableTextView) holder[8] /* (ExpandableTextView) */;
            tvExpand.setTag(null);
        layoutLogistics = (LinearLayout) holder[9] /* (LinearLayout) */;
            layoutLogistics.setTag(null);
        // Attaches this binding to the root view so the framework can find it from the view later.
        setRootTag(root);
        // Schedules the first pass, which writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping the constructor's -1; every update test in
            // executeBindings includes 0x2000, so this one bit makes a pass write every view.
            dirtyFlags = 0x2000L;
        }
        // The toolbar keeps its own dirty bits, so it must be invalidated separately for its views
        // to refresh too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bit set or the included toolbar still has work of
            // its own.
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
        // Maps each variable id to its setter and returns false for an unknown id so the caller
        // knows it was not consumed; case 357 unboxes, so passing null there throws a
        // NullPointerException.
        switch (variableId) {
            case 11: {
                setNoteClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
            case 50: {
                setActionClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
            case 79: {
                setRefundClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
            case 102: {
                setOrder((com.telvira.zhuzhuwang.mine.bean.OrderDetailBean) variable);
                return true;
            }
            case 203: {
                setToolbarPresenter((TitleBarConfig) variable);
                return true;
            }
            case 213: {
                setContactClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
            case 283: {
                setMoreClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
            case 315: {
                setConfirmClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
            case 328: {
                setCancelClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
            case 356: {
                setCheckClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
            case 357: {
                setChecked((boolean) variable);
                return true;
            }
            case 415: {
                setLogisticsClickListener((android.view.View.OnClickListener) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Every setter below follows this order: store the value, OR its dirty bit under the lock,
     * notify observers of this binding with the variable id, then request a rebind; here the bit
     * 0x2 later re-attaches the listener to ivCheck.
     */
    public void setCheckClickListener(android.view.View.OnClickListener CheckClickListener) {
        this.checkClickListener = CheckClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getCheckClickListener() {
        return checkClickListener;
    }
    /**
     * Bit 0x4 re-attaches this listener to tvRefund.
     */
    public void setRefundClickListener(android.view.View.OnClickListener RefundClickListener) {
        this.refundClickListener = RefundClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getRefundClickListener() {
        return refundClickListener;
    }
    /**
     * Bit 0x8 re-attaches this listener to tvMore.
     */
    public void setMoreClickListener(android.view.View.OnClickListener MoreClickListener) {
        this.moreClickListener = MoreClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getMoreClickListener() {
        return moreClickListener;
    }
    /**
     * Bit 0x10 re-attaches this listener to layoutLogistics.
     */
    public void setLogisticsClickListener(android.view.View.OnClickListener LogisticsClickListener) {
        this.logisticsClickListener = LogisticsClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getLogisticsClickListener() {
        return logisticsClickListener;
    }
    /**
     * Bit 0x20 re-attaches this listener to tvCancel.
     */
    public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
        this.cancelClickListener = CancelClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getCancelClickListener() {
        return cancelClickListener;
    }
    /**
     * Bit 0x40 passes the presenter to the toolbar's right item.
     */
    public void setToolbarPresenter(TitleBarConfig ToolbarPresenter) {
        this.toolbarPresenter = ToolbarPresenter;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarPresenter() {
        return toolbarPresenter;
    }
    public void setNoteClickListener(android.view.View.OnClickListener NoteClickListener) {
        this.noteClickListener = NoteClickListener;
    }

    public android.view.View.OnClickListener getNoteClickListener() {
        return noteClickListener;
    }
    /**
     * Bit 0x100 re-attaches this listener to tvContact.
     */
    public void setContactClickListener(android.view.View.OnClickListener ContactClickListener) {
        this.contactClickListener = ContactClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getContactClickListener() {
        return contactClickListener;
    }
    /**
     * Bit 0x200 re-attaches this listener to tvAction.
     */
    public void setActionClickListener(android.view.View.OnClickListener ActionClickListener) {
        this.actionClickListener = ActionClickListener;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getActionClickListener() {
        return actionClickListener;
    }
    public void setOrder(OrderDetailBean Order) {
        // Moves observer slot 0 from the previous bean to this one before storing it, so later
        // property changes on the new bean mark dirty bits; passing null just stops observing.
        updateRegistration(0, Order);
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public OrderDetailBean getOrder() {
        return order;
    }
    /**
     * Bit 0x400 updates ivCheck's selected state without recomputing any order text.
     */
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    public boolean isChecked() {
        return checked;
    }
    /**
     * Bit 0x800 re-attaches this listener to tvConfirm.
     */
    public void setConfirmClickListener(android.view.View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getConfirmClickListener() {
        return confirmClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object (the order); returning true tells the framework a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onOrderChanged((com.telvira.zhuzhuwang.mine.bean.OrderDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onOrderChanged(OrderDetailBean order, int fieldId) {
        // Field id 0 means the whole bean changed and sets the order bit 0x1, so all order-derived
        // views are recomputed; id 431 sets only 0x1000, which refreshes just tvAddressTitle's
        // text; any other field id is ignored.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // status hint changed
            case 431: {
                synchronized (this) {
                        dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String rateText = null;
        int remarkVisibility = 0;
        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        View.OnClickListener checkClickListener = this.checkClickListener;
        String totalNum = null;
        String rateMoneyText = null;
        View.OnClickListener refundClickListener = this.refundClickListener;
        View.OnClickListener moreClickListener = this.moreClickListener;
        int addressTitleVisibility = 0;
        boolean hasTicketInfo = false;
        View.OnClickListener logisticsClickListener = this.logisticsClickListener;
        String shippingText = null;
        View.OnClickListener cancelClickListener = this.cancelClickListener;
        TitleBarConfig toolbarPresenter = this.toolbarPresenter;
        int waitingPayVisibility = 0;
        String billMoneyText = null;
        View.OnClickListener contactClickListener = this.contactClickListener;
        int shippingVisibility = 0;
        String mobile = null;
        String payTimeText = null;
        int deliveringVisibility = 0;
        String postageText = null;
        View.OnClickListener actionClickListener = this.actionClickListener;
        String statusText = null;
        int payTimeVisibility = 0;
        String createTimeText = null;
        String remark = null;
        String busName = null;
        OrderDetailBean order = this.order;
        int orderVisibility = 0;
        String orderSnText = null;
        boolean checked = this.checked;
        View.OnClickListener confirmClickListener = this.confirmClickListener;
        String payMoneyText = null;
        String linkman = null;
        String addressText = null;
        String priceNumText = null;
        String statusHint = null;
        Coupon ticketInfo = null;
        // bits: 0x1 order, 0x1000 order status hint, 0x2000 full rebind
        if ((dirtyFlags & 0x3001L) != 0L) {
            // Only an order change or a full rebind recomputes the order-derived values; a pass
            // triggered only by the status-hint bit skips straight to statusHint.
            if ((dirtyFlags & 0x2001L) != 0L) {
                String addrRegionName = null;
                String addrCityName = null;
                double postage = 0.0;
                String address = null;
                String billMoney = null;
                String shipTime = null;
                String payTime = null;
                boolean isCompleted = false;
                String createTime = null;
                boolean isWaitingPay = false;
                boolean isDelivering = false;
                String orderSn = null;
                String addrProvinceName = null;
                String payMoney = null;
                // With a null order every derived local keeps its default (null strings, false
                // flags, postage 0.0), and the formatting below still runs on those defaults.
                if (order != null) {
                    rateText = order.getRateText();
                    totalNum = order.getTotalNum();
                    rateMoneyText = order.getRateMoneyText();
                    address = order.address;
                    postage = order.postage;
                    isCompleted = order.isCompleted();
                    payTime = order.payTime;
                    addrCityName = order.addrCityName;
                    payMoney = order.payMoney;
                    shipTime = order.shipTime;
                    addrRegionName = order.addrRegionName;
                    billMoney = order.billMoney;
                    mobile = order.mobile;
                    orderSn = order.orderSn;
                    createTime = order.createTime;
                    addrProvinceName = order.addrProvinceName;
                    isWaitingPay = order.isWaitingPay();
                    statusText = order.getStatusText();
                    remark = order.remark;
                    busName = order.busName;
                    ticketInfo = order.ticketInfo;
                    isDelivering = order.isDelivering();
                    linkman = order.linkman;
                }
                // These branch bits are ORed into the local copy only, so they affect this pass
                // and are never written back to the field.
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (isCompleted) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (isWaitingPay) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (isDelivering) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                boolean orderNotNull = order != null;
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (orderNotNull) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                postageText = tvPayMoney.getResources().getString(R.string.format_money_symbol, postage);
                // The address title is hidden once the order is completed and shown otherwise,
                // including when there is no order.
                addressTitleVisibility = isCompleted ? View.GONE : View.VISIBLE;
                boolean payTimeEmpty = StringUtils.isEmpty(payTime);
                payTimeText = tvPayTime.getResources().getString(R.string.format_pay_time, payTime);
                payMoneyText = tvPriceLabel.getResources().getString(R.string.format_money_symbol, payMoney);
                priceNumText = tvPriceNum.getResources().getString(R.string.format_money_symbol, payMoney);
                shippingText = tvShipping.getResources().getString(R.string.format_shipping, shipTime);
                boolean shipTimeEmpty = StringUtils.isEmpty(shipTime);
                billMoneyText = tvMoneyValue.getResources().getString(R.string.format_money_symbol, billMoney);
                orderSnText = tvOrderNo.getResources().getString(R.string.format_order_no, orderSn);
                createTimeText = tvCreateTime.getResources().getString(R.string.format_create_time, createTime);
                // Arguments go in the order province, city, region, street address.
                addressText = tvAddress.getResources().getString(R.string.address_format_address, addrProvinceName, addrCityName, addrRegionName, address);
                // One value controls layoutRemark, tvAction and tvMore together.
                waitingPayVisibility = isWaitingPay ? View.VISIBLE : View.GONE;
                boolean remarkEmpty = StringUtils.isEmpty(remark);
                hasTicketInfo = ticketInfo != null;
                // One value controls both tvContact and tvConfirm.
                deliveringVisibility = isDelivering ? View.VISIBLE : View.GONE;
                // layoutShipping is shown only when an order is set.
                orderVisibility = orderNotNull ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (payTimeEmpty) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (shipTimeEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (remarkEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 0x200000 marks that the coupon discount text is needed
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (hasTicketInfo) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // remarkVisibility is applied to both divider and layoutBottom, so both disappear
                // when the remark is empty.
                payTimeVisibility = payTimeEmpty ? View.GONE : View.VISIBLE;
                remarkVisibility = remarkEmpty ? View.GONE : View.VISIBLE;
                shippingVisibility = shipTimeEmpty ? View.GONE : View.VISIBLE;
            }
            // Recomputed on any pass under the outer test, including hint-only passes; null when
            // there is no order.
            statusHint = order != null ? order.getStatusHint() : null;
        }
        String discountText;
        // 0x200000 is set only on an order or full pass whose order has a coupon, so the negative
        // money format is applied to that coupon's sumMoney.
        if ((dirtyFlags & 0x200000L) != 0L) {
            String sumMoney = ticketInfo != null ? ticketInfo.sumMoney : null;
            discountText = tvDiscount.getResources().getString(R.string.format_money_symbol_negative, sumMoney);
        } else {
            discountText = null;
        }
        // On an order or full pass without a coupon, the "nothing" string replaces the text; on
        // other passes the value is discarded, which is harmless because tvDiscount is written
        // only under this same test below.
        if ((dirtyFlags & 0x2001L) != 0L) {
            if (!hasTicketInfo) {
                discountText = tvDiscount.getResources().getString(R.string.nothing);
            }
        } else {
            discountText = null;
        }

        // The right item follows the presenter bit or a full pass; the title is a fixed resource,
        // so it is set only on full passes.
        if ((dirtyFlags & 0x2040L) != 0) {
            toolbar.setRightItem(toolbarPresenter);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            toolbar.setTitle(getRoot().getResources().getString(R.string.order_detail));
        }
        // All order-derived text and visibility are written together here, so a hint-only or
        // listener-only pass leaves these views untouched.
        if ((dirtyFlags & 0x2001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverName, statusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyValue, billMoneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, rateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, rateMoneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, postageText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, totalNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceLabel, payMoneyText);
            this.layoutRemark.setVisibility(waitingPayVisibility);
            this.tvAddressTitle.setVisibility(addressTitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderSnText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, payTimeText);
            this.tvPayTime.setVisibility(payTimeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipping, shippingText);
            this.tvShipping.setVisibility(shippingVisibility);
            this.layoutShipping.setVisibility(orderVisibility);
            this.tvContact.setVisibility(deliveringVisibility);
            this.tvConfirm.setVisibility(deliveringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceNum, priceNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, mobile);
            this.divider.setVisibility(remarkVisibility);
            this.layoutBottom.setVisibility(remarkVisibility);
            this.tvExpand.setText(remark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTypeCredit, linkman);
            this.tvAction.setVisibility(waitingPayVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsInfo, busName);
            this.tvMore.setVisibility(waitingPayVisibility);
        }
        // Each listener below is attached only when its own bit or the full-rebind bit is set; a
        // null listener is applied as well, replacing any earlier one on that view.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.ivCheck.setOnClickListener(checkClickListener);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.ivCheck.setSelected(checked);
        }
        // tvAddressTitle's text is the one view that also follows the status-hint bit 0x1000; its
        // visibility is set only in the order block above.
        if ((dirtyFlags & 0x3001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, statusHint);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.tvRefund.setOnClickListener(refundClickListener);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.tvCancel.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.tvContact.setOnClickListener(contactClickListener);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.tvConfirm.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.layoutLogistics.setOnClickListener(logisticsClickListener);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.tvAction.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.tvMore.setOnClickListener(moreClickListener);
        }
        // Runs the toolbar's own pending bindings after its right item and title were set above,
        // so they take effect in this same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Uses the app's default binding component.
     */
    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // The framework inflates the layout and creates the binding, which is cast to this class.
        return (OrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_detail,
            root, attachToRoot, bindingComponent);
    }
    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }
    public static OrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged with this layout's tag; any other view, or a root that
        // was already bound (its tag is cleared in the constructor), throws.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailBinding(bindingComponent, view);
    }
}
