/*
 * Binds an order-detail screen's views to an OrderDetailBean, five click listeners and a
 * TitleBarConfig passed to an included toolbar. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind. onOrderFieldChanged adds bits when the registered order
 * reports a change. executeBindings later takes and clears the flags under the object lock,
 * derives texts and visibilities from the order, and writes only the groups of views whose bits
 * are set, then runs the toolbar's own bindings. The constructor ends with invalidateAll, so the
 * first pass sets every view, including the toolbar's fixed back button and title.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.telvira.zhuzhuwang.business.order.bean.CouponBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderDetailBean;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * Bits 1, 2, 4, 8, 16, 32 and 64 of dirtyFlags belong to the order, detail, copy, presenter,
 * share, contact and help setters, 128 to a single order property and 256 to a full invalidation;
 * executeBindings tests combined masks such as 257 (256|1) against them.
 */
public class ActivityOrderInfoBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: slot 28 of the 33 binding slots holds the toolbar binding
     * inflated from include_toolbar inside the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expressions to binding slots 29 to 32, so
     * mapBindings can place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerViewGoods;
    public final RefreshLayout refreshLayoutOrder;
    private OrderDetailBean order;
    /**
     * Holds -1 (all bits set) only until the constructor's invalidateAll replaces it with 256;
     * every read and write is guarded by synchronizing on this.
     */
    private long dirtyFlags = -1L;
    private OnClickListener onCopyClickListener;
    private OnClickListener onContactClickListener;
    private OnClickListener onDetailClickListener;
    private TitleBarConfig presenter;
    private OnClickListener onShareClickListener;
    private OnClickListener onHelpClickListener;
    private final IncludeToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private final TextView tvStatus;
    private final TextView tvBillMoney;
    private final TextView tvDiscountMoney;
    private final TextView tvTicketMoney;
    private final TextView tvRateLabel;
    private final TextView tvRateMoney;
    private final TextView tvPostage;
    private final TextView tvFullAddress;
    private final TextView tvPayMoney;
    private final TextView tvOrderSn;
    private final TextView tvCreateTime;
    private final TextView tvAddress;
    private final TextView tvPayTime;
    private final TextView tvShipTime;
    private final LinearLayout layoutExtra;
    private final TextView btnCopy;
    private final TextView btnShare;
    private final TextView btnContact;
    private final TextView btnDetail;
    private final TextView btnHelp;
    private final TextView tvRemark;
    private final TextView tvExpressNo;
    private final TextView tvBuyerName;
    private final TextView tvBuyerPhone;
    private final View divider;
    private final RelativeLayout layoutBottom;
    private final ExpandableTextView tvDescription;
    /**
     * Captured from the view with id tvMessage (slot 30); like messageTitle it is exposed but
     * never written by executeBindings.
     */
    public final ImageView messageImage;
    public final TextView messageTitle;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{28}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutOrder, 29);
        sViewsWithIds.put(R.id.tvMessage, 30);
        sViewsWithIds.put(R.id.tvMessageTitle, 31);
        sViewsWithIds.put(R.id.recyclerViewGoods, 32);
    }

    public ActivityOrderInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that one observable field is tracked, the order, which
        // setOrder registers under local id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills an array of 33 slots, placing views by
        // their layout tags, the include table and the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[28];
        // Registers the toolbar as a child binding so that it belongs to this binding and
        // executeBindingsOn can drive it.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once captured, each bound view's layout tag is set to null; the four id-only views at
        // slots 29 to 32 keep theirs.
        this.rootLayout.setTag(null);
        this.tvStatus = (TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.tvBillMoney = (TextView) bindings[10];
        this.tvBillMoney.setTag(null);
        this.tvDiscountMoney = (TextView) bindings[11];
        this.tvDiscountMoney.setTag(null);
        this.tvTicketMoney = (TextView) bindings[12];
        this.tvTicketMoney.setTag(null);
        this.tvRateLabel = (TextView) bindings[13];
        this.tvRateLabel.setTag(null);
        this.tvRateMoney = (TextView) bindings[14];
        this.tvRateMoney.setTag(null);
        this.tvPostage = (TextView) bindings[15];
        this.tvPostage.setTag(null);
        this.tvFullAddress = (TextView) bindings[16];
        this.tvFullAddress.setTag(null);
        this.tvPayMoney = (TextView) bindings[17];
        this.tvPayMoney.setTag(null);
        this.tvOrderSn = (TextView) bindings[18];
        this.tvOrderSn.setTag(null);
        this.tvCreateTime = (TextView) bindings[19];
        this.tvCreateTime.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.tvPayTime = (TextView) bindings[20];
        this.tvPayTime.setTag(null);
        this.tvShipTime = (TextView) bindings[21];
        this.tvShipTime.setTag(null);
        this.layoutExtra = (LinearLayout) bindings[22];
        this.layoutExtra.setTag(null);
        this.btnCopy = (TextView) bindings[23];
        this.btnCopy.setTag(null);
        this.btnShare = (TextView) bindings[24];
        this.btnShare.setTag(null);
        this.btnContact = (TextView) bindings[25];
        this.btnContact.setTag(null);
        this.btnDetail = (TextView) bindings[26];
        this.btnDetail.setTag(null);
        this.btnHelp = (TextView) bindings[27];
        this.btnHelp.setTag(null);
        this.tvRemark = (TextView) bindings[3];
        this.tvRemark.setTag(null);
        this.tvExpressNo = (TextView) bindings[4];
        this.tvExpressNo.setTag(null);
        this.tvBuyerName = (TextView) bindings[5];
        this.tvBuyerName.setTag(null);
        this.tvBuyerPhone = (TextView) bindings[6];
        this.tvBuyerPhone.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.layoutBottom = (RelativeLayout) bindings[8];
        this.layoutBottom.setTag(null);
        this.tvDescription = (ExpandableTextView) bindings[9];
        this.tvDescription.setTag(null);
        this.recyclerViewGoods = (RecyclerView) bindings[32];
        this.refreshLayoutOrder = (RefreshLayout) bindings[29];
        this.messageImage = (ImageView) bindings[30];
        this.messageTitle = (TextView) bindings[31];
        // setRootTag attaches this binding to the root view so later lookups on that view return
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and listener.
        invalidateAll();
    }

    /**
     * The overloads without a component use the default DataBindingComponent; the ViewGroup forms
     * let DataBindingUtil inflate and choose the binding class from the layout id.
     */
    public static ActivityOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderInfoBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_order_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the result directly, so the root tag check in bind
     * applies.
     */
    public static ActivityOrderInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_activity_order_info, null, false), bindingComponent);
    }

    public static ActivityOrderInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the tag layout/business_activity_order_info_0 is accepted; any
        // other tag, including none, raises a RuntimeException that names the tag found.
        if (!"layout/business_activity_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOrderInfoBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-invalidation bit and every mask tested in executeBindings includes
            // it, so all views and listeners are rewritten; assigning instead of OR-ing also drops
            // any partial bits already pending.
            this.dirtyFlags = 256L;
        }

        // The included toolbar keeps its own flags, so it is invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending toolbar work counts as well, since executeBindings ends by running it.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter; the cast throws ClassCastException for a value
        // of the wrong type, and an unknown id changes nothing and returns false.
        boolean set = true;
        switch (variableId) {
            case 49:
                setOnDetailClickListener((OnClickListener) variable);
                break;
            case 79:
                setOnCopyClickListener((OnClickListener) variable);
                break;
            case 99:
                setOnHelpClickListener((OnClickListener) variable);
                break;
            case 203:
                setPresenter((TitleBarConfig) variable);
                break;
            case 213:
                setOnShareClickListener((OnClickListener) variable);
                break;
            case 221:
                setOnContactClickListener((OnClickListener) variable);
                break;
            case 268:
                setOrder((OrderDetailBean) variable);
                break;
            default:
                set = false;
        }

        return set;
    }

    public void setOrder(OrderDetailBean Order) {
        // Registering under local id 0 moves the change listener from any previous order to this
        // one, so later property notifications from it arrive in onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Order);
        this.order = Order;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Tells observers of this binding that variable 268 changed, then schedules a rebind
        // instead of running executeBindings at once.
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    public OrderDetailBean getOrder() {
        return this.order;
    }

    public void setOnDetailClickListener(OnClickListener OnDetailClickListener) {
        // Bit 2 only matters to the btnDetail listener block, mask 258 (256|2), in
        // executeBindings.
        this.onDetailClickListener = OnDetailClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public OnClickListener getOnDetailClickListener() {
        return this.onDetailClickListener;
    }

    public void setOnCopyClickListener(OnClickListener OnCopyClickListener) {
        // Bit 4 only matters to the btnCopy listener block, mask 260 (256|4).
        this.onCopyClickListener = OnCopyClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public OnClickListener getOnCopyClickListener() {
        return this.onCopyClickListener;
    }

    public void setPresenter(TitleBarConfig Presenter) {
        // Bit 8 only matters to the setRightItem call on the toolbar, mask 264 (256|8).
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getPresenter() {
        return this.presenter;
    }

    public void setOnShareClickListener(OnClickListener OnShareClickListener) {
        // Bit 16 only matters to the btnShare listener block, mask 272 (256|16).
        this.onShareClickListener = OnShareClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        notifyPropertyChanged(213);
        super.requestRebind();
    }

    public OnClickListener getOnShareClickListener() {
        return this.onShareClickListener;
    }

    public void setOnContactClickListener(OnClickListener OnContactClickListener) {
        // Bit 32 only matters to the btnContact listener block, mask 288 (256|32).
        this.onContactClickListener = OnContactClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        notifyPropertyChanged(221);
        super.requestRebind();
    }

    public OnClickListener getOnContactClickListener() {
        return this.onContactClickListener;
    }

    public void setOnHelpClickListener(OnClickListener OnHelpClickListener) {
        // Bit 64 only matters to the btnHelp listener block, mask 320 (256|64).
        this.onHelpClickListener = OnHelpClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public OnClickListener getOnHelpClickListener() {
        return this.onHelpClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the order, is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                changed = this.onOrderFieldChanged((OrderDetailBean) object, fieldId);
                break;
        }

        return changed;
    }

    private boolean onOrderFieldChanged(OrderDetailBean Order, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            // Field id 0 means the whole order changed, so bit 1 triggers the same full
            // recomputation as setOrder.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return handled;
            case 431:
                // a single property of the order changed; only the text bound to it is refreshed
                synchronized (this) {
                    // Bit 128 falls inside mask 385 but not inside 257: with flags of 128 alone,
                    // executeBindings refetches getRemainingTimeText and writes only tvAddress.
                    this.dirtyFlags |= 128L;
                }

                return handled;
            default:
                // Returning false tells the base class that this change needs no rebind.
                handled = false;
                return handled;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Locals start at neutral values; the view writes below use the same masks as the
        // computations, so a value reaches a view only in a pass that recomputed it.
        int remarkVisibility = 0;
        int orderVisibility = 0;
        OrderDetailBean Order = this.order;
        OnClickListener onDetailClickListener = this.onDetailClickListener;
        OnClickListener onCopyClickListener = this.onCopyClickListener;
        String orderSnText = null;
        String fullAddress = null;
        int createTimeVisibility = 0;
        int shipTimeVisibility = 0;
        String remainingTimeText = null;
        String shipTimeText = null;
        int payTimeVisibility = 0;
        TitleBarConfig Presenter = this.presenter;
        String createTimeText = null;
        int validVisibility = 0;
        OnClickListener onShareClickListener = this.onShareClickListener;
        String totalCountText = null;
        String postageText = null;
        String statusText = null;
        String address = null;
        int finishedVisibility = 0;
        String rateMoneyText = null;
        OnClickListener onContactClickListener = this.onContactClickListener;
        String remark = null;
        String rateLabel = null;
        boolean hasTicket = false;
        String billMoneyText = null;
        String payTimeText = null;
        String mobile = null;
        String discountMoneyText = null;
        String payMoneyText = null;
        int paidVisibility = 0;
        double postage = 0.0D;
        OnClickListener onHelpClickListener = this.onHelpClickListener;
        String contactName = null;
        CouponBean orderTicket = null;
        // 385 is 256|128|1: a full invalidation, a new order and the single order property all
        // need the remaining-time text, while the larger block below needs 257.
        if ((dirtyFlags & 385L) != 0L) {
            if ((dirtyFlags & 257L) != 0L) {
                String orderShipTime;
                boolean isHasPayTime;
                boolean isHasCreateTime;
                boolean isValid;
                String orderCreateTime;
                String orderPayMoney;
                String orderSn;
                boolean isFinished;
                boolean isHasShipTime;
                boolean isPaid;
                String orderDiscountMoney;
                String orderBillMoney;
                String orderPayTime;
                // With no order, every derived value falls back to null or false, which hides the
                // optional rows and buttons and leaves postage at 0.0.
                if (Order != null) {
                    orderShipTime = Order.shipTime;
                    fullAddress = Order.getFullAddress();
                    isHasPayTime = Order.hasPayTime();
                    isHasCreateTime = Order.hasCreateTime();
                    orderCreateTime = Order.createTime;
                    orderPayMoney = Order.payMoney;
                    totalCountText = Order.getTotalCountText();
                    orderDiscountMoney = Order.discountMoney;
                    statusText = Order.getStatusText();
                    address = Order.address;
                    orderBillMoney = Order.billMoney;
                    rateMoneyText = Order.getRateMoneyText();
                    isPaid = Order.isPaid();
                    isValid = Order.isValid();
                    remark = Order.remark;
                    rateLabel = Order.getRateLabel();
                    isFinished = Order.isFinished();
                    mobile = Order.mobile;
                    orderSn = Order.orderSn;
                    orderPayTime = Order.payTime;
                    postage = Order.postage;
                    isHasShipTime = Order.hasShipTime();
                    contactName = Order.linkman;
                    orderTicket = Order.ticket;
                } else {
                    contactName = null;
                    orderSn = null;
                    isFinished = false;
                    remark = null;
                    isValid = false;
                    isPaid = false;
                    orderBillMoney = null;
                    address = null;
                    statusText = null;
                    totalCountText = null;
                    orderPayMoney = null;
                    orderCreateTime = null;
                    isHasCreateTime = false;
                    isHasPayTime = false;
                    fullAddress = null;
                    mobile = null;
                    rateMoneyText = null;
                    isHasShipTime = false;
                    rateLabel = null;
                    orderShipTime = null;
                    orderTicket = null;
                    orderPayTime = null;
                    orderDiscountMoney = null;
                }

                // Each outcome is also folded into the local copy of the flags as one of a pair of
                // bits; the field is already zeroed, so these bits last only for this pass.
                if ((dirtyFlags & 257L) != 0L) {
                    if (isHasPayTime) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                if ((dirtyFlags & 257L) != 0L) {
                    if (isHasCreateTime) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }

                if ((dirtyFlags & 257L) != 0L) {
                    if (isPaid) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }

                if ((dirtyFlags & 257L) != 0L) {
                    if (isValid) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }

                if ((dirtyFlags & 257L) != 0L) {
                    if (isFinished) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }

                if ((dirtyFlags & 257L) != 0L) {
                    if (isHasShipTime) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }

                // A missing order hides layoutExtra through orderVisibility.
                boolean hasOrder = Order != null;
                if ((dirtyFlags & 257L) != 0L) {
                    if (hasOrder) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }

                // Formatted strings are built from the resources of the view that will show them;
                // with no order, their format arguments are null.
                shipTimeText = this.tvShipTime.getResources().getString(R.string.business_format_deliver_time_colon, orderShipTime);
                payTimeVisibility = isHasPayTime ? View.VISIBLE : View.GONE;
                createTimeVisibility = isHasCreateTime ? View.VISIBLE : View.GONE;
                createTimeText = this.tvCreateTime.getResources().getString(R.string.business_format_create_time_colon, orderCreateTime);
                payMoneyText = this.tvPayMoney.getResources().getString(R.string.business_format_rmb_symbol, orderPayMoney);
                discountMoneyText = this.tvDiscountMoney.getResources().getString(R.string.business_format_sub_rmb_symbol, orderDiscountMoney);
                billMoneyText = this.tvBillMoney.getResources().getString(R.string.business_format_rmb_symbol, orderBillMoney);
                paidVisibility = isPaid ? View.VISIBLE : View.GONE;
                validVisibility = isValid ? View.VISIBLE : View.GONE;
                boolean isRemarkEmpty = StringUtils.isEmpty(remark);
                finishedVisibility = isFinished ? View.VISIBLE : View.GONE;
                orderSnText = this.tvOrderSn.getResources().getString(R.string.business_format_order_number, orderSn);
                payTimeText = this.tvPayTime.getResources().getString(R.string.business_format_pay_time_colon, orderPayTime);
                // Postage is the one numeric argument and is boxed as a Double for the format
                // string.
                postageText = this.tvPostage.getResources().getString(R.string.business_format_money_symbol, Double.valueOf(postage));
                shipTimeVisibility = isHasShipTime ? View.VISIBLE : View.GONE;
                hasTicket = orderTicket != null;
                orderVisibility = hasOrder ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 257L) != 0L) {
                    if (isRemarkEmpty) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // bit 16384 marks an order that carries a coupon
                if ((dirtyFlags & 257L) != 0L) {
                    if (hasTicket) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }

                // When StringUtils reports the remark empty, this gives GONE, which later hides
                // both divider and layoutBottom.
                remarkVisibility = isRemarkEmpty ? View.GONE : View.VISIBLE;
            }

            // The order is checked again because this part also runs for bit 128 alone, when the
            // block above is skipped; with no order, remainingTimeText stays null.
            if (Order != null) {
                remainingTimeText = Order.getRemainingTimeText();
            }
        }

        String ticketMoneyText;
        // The coupon amount is formatted only when the coupon bit was set above; for example,
        // flags of 257 with a ticket become 16641 (257|16384).
        if ((dirtyFlags & 16384L) != 0L) {
            String ticketSumMoney = orderTicket != null ? orderTicket.sumMoney : null;
            ticketMoneyText = this.tvTicketMoney.getResources().getString(R.string.business_format_money_symbol_negative, ticketSumMoney);
        } else {
            ticketMoneyText = null;
        }

        // In a full or order pass without a coupon, the nothing string is used instead; in a pass
        // with neither 256 nor 1, the text is reset to null but not written, because tvTicketMoney
        // is only set under mask 257.
        if ((dirtyFlags & 257L) != 0L) {
            if (!hasTicket) {
                ticketMoneyText = this.tvTicketMoney.getResources().getString(R.string.business_nothing);
            }
        } else {
            ticketMoneyText = null;
        }

        // The back button and title are set only on a full invalidation, that is, on the first
        // pass or after an explicit invalidateAll.
        if ((dirtyFlags & 256L) != 0L) {
            this.toolbar.setShowBack(Boolean.valueOf(true));
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.business_order_details));
        }

        // The presenter is handed to the toolbar as its right item on a full pass or after
        // setPresenter.
        if ((dirtyFlags & 264L) != 0L) {
            this.toolbar.setRightItem(Presenter);
        }

        if ((dirtyFlags & 257L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            TextViewBindingAdapter.setText(this.tvBillMoney, billMoneyText);
            TextViewBindingAdapter.setText(this.tvDiscountMoney, discountMoneyText);
            TextViewBindingAdapter.setText(this.tvTicketMoney, ticketMoneyText);
            TextViewBindingAdapter.setText(this.tvRateLabel, rateLabel);
            TextViewBindingAdapter.setText(this.tvRateMoney, rateMoneyText);
            TextViewBindingAdapter.setText(this.tvPostage, postageText);
            TextViewBindingAdapter.setText(this.tvFullAddress, fullAddress);
            TextViewBindingAdapter.setText(this.tvPayMoney, payMoneyText);
            TextViewBindingAdapter.setText(this.tvOrderSn, orderSnText);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            this.tvCreateTime.setVisibility(createTimeVisibility);
            TextViewBindingAdapter.setText(this.tvPayTime, payTimeText);
            this.tvPayTime.setVisibility(payTimeVisibility);
            TextViewBindingAdapter.setText(this.tvShipTime, shipTimeText);
            this.tvShipTime.setVisibility(shipTimeVisibility);
            // btnCopy shows for a valid order, btnShare for a finished one, and btnDetail and
            // btnHelp for a paid one; btnContact's visibility is never changed here.
            this.layoutExtra.setVisibility(orderVisibility);
            this.btnCopy.setVisibility(validVisibility);
            this.btnShare.setVisibility(finishedVisibility);
            this.btnDetail.setVisibility(paidVisibility);
            this.btnHelp.setVisibility(paidVisibility);
            // These four views receive, in order, the linkman, the mobile number, the total-count
            // text and the address; tvAddress further down shows the remaining-time text instead.
            TextViewBindingAdapter.setText(this.tvRemark, contactName);
            TextViewBindingAdapter.setText(this.tvExpressNo, mobile);
            TextViewBindingAdapter.setText(this.tvBuyerName, totalCountText);
            TextViewBindingAdapter.setText(this.tvBuyerPhone, address);
            // Both views follow the remark, shown when it is non-empty and GONE otherwise, while
            // tvDescription receives the remark text itself.
            this.divider.setVisibility(remarkVisibility);
            this.layoutBottom.setVisibility(remarkVisibility);
            this.tvDescription.setText(remark);
        }

        if ((dirtyFlags & 385L) != 0L) {
            // With flags of 128 alone, this write and the toolbar pass are the only work done.
            TextViewBindingAdapter.setText(this.tvAddress, remainingTimeText);
        }

        if ((dirtyFlags & 260L) != 0L) {
            // Each listener is reattached only when its own bit or the full bit 256 is set; a null
            // listener leaves the button with no click handler.
            this.btnCopy.setOnClickListener(onCopyClickListener);
        }

        if ((dirtyFlags & 272L) != 0L) {
            this.btnShare.setOnClickListener(onShareClickListener);
        }

        if ((dirtyFlags & 288L) != 0L) {
            this.btnContact.setOnClickListener(onContactClickListener);
        }

        if ((dirtyFlags & 258L) != 0L) {
            this.btnDetail.setOnClickListener(onDetailClickListener);
        }

        if ((dirtyFlags & 320L) != 0L) {
            this.btnHelp.setOnClickListener(onHelpClickListener);
        }

        // Runs the toolbar binding's pending work after this binding has pushed its values to it.
        executeBindingsOn(this.toolbar);
    }
}
