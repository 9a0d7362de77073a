/*
 * Binds one order list row to an order bean and four click listeners. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and writes only the affected values into the row's views. The order is also passed to
 * updateRegistration at local id 0, so change notifications from it come back through
 * onFieldChange and onChangeOrder to the same dirty bit. The static inflate and bind methods
 * create instances, and they reject a root view whose tag does not match this row's layout.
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

import com.telvira.resource.widget.DisableRecyclerView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.order.bean.GoodsBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderListItemBean;

import java.util.ArrayList;

public class OrderListItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value; mapping them here puts llTitle at slot 17 and
     * recyclerViewGoods at slot 18 of the bindings array, which the constructor reads as
     * titleLayout and goodsList.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 17);
        sViewsWithIds.put(R.id.recyclerViewGoods, 18);
    }
    // views
    public final TextView totalSizeText;
    public final LinearLayout titleLayout;
    private final LinearLayout rootLayout;
    private final TextView orderSnText;
    private final TextView goodsNameText;
    private final TextView priceText;
    private final TextView buyerText;
    private final TextView detailText;
    private final TextView cancelText;
    private final TextView payText;
    private final TextView refundText;
    private final TextView receiverText;
    private final TextView goodsCountText;
    private final TextView rmbSymbolText;
    private final TextView statusText;
    private final TextView amountText;
    public final PictureView pictureView;
    public final DisableRecyclerView goodsList;
    public final TextView totalText;
    // variables
    private View.OnClickListener mFirstClickListener;
    /**
     * Listeners reach their views only in executeBindings: the first goes to detailText, the
     * second to cancelText, the third to payText and the fourth to refundText, so storing one
     * changes nothing on screen until the next binding pass.
     */
    private View.OnClickListener mSecondClickListener;
    private View.OnClickListener mThirdClickListener;
    private View.OnClickListener mFourthClickListener;
    /**
     * The order last passed to setOrder; it may be null, in which case executeBindings keeps every
     * derived string null and every visibility flag false.
     */
    private OrderListItemBean mOrder;
    // bit 0x1: order, 0x2 to 0x10: click listeners, 0x20: everything
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 as the number of observed local fields, which matches the single registration slot
     * 0 that setOrder uses for the order.
     */
    public OrderListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns a 19-slot array, indexes 0 to 18: the root at 0, the bound views at 1 to 16 and
        // the two id-only views at 17 and 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.totalSizeText = (TextView) bindings[6];
        // Each view mapped here has its tag cleared once found; titleLayout and goodsList come
        // from sViewsWithIds and are left untouched.
        this.totalSizeText.setTag(null);
        this.titleLayout = (LinearLayout) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderSnText = (TextView) bindings[1];
        this.orderSnText.setTag(null);
        this.goodsNameText = (TextView) bindings[10];
        this.goodsNameText.setTag(null);
        this.priceText = (TextView) bindings[11];
        this.priceText.setTag(null);
        this.buyerText = (TextView) bindings[12];
        this.buyerText.setTag(null);
        this.detailText = (TextView) bindings[13];
        this.detailText.setTag(null);
        this.cancelText = (TextView) bindings[14];
        this.cancelText.setTag(null);
        this.payText = (TextView) bindings[15];
        this.payText.setTag(null);
        this.refundText = (TextView) bindings[16];
        this.refundText.setTag(null);
        this.receiverText = (TextView) bindings[2];
        this.receiverText.setTag(null);
        this.goodsCountText = (TextView) bindings[5];
        this.goodsCountText.setTag(null);
        this.rmbSymbolText = (TextView) bindings[7];
        this.rmbSymbolText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.amountText = (TextView) bindings[9];
        this.amountText.setTag(null);
        this.pictureView = (PictureView) bindings[3];
        this.pictureView.setTag(null);
        this.goodsList = (DisableRecyclerView) bindings[18];
        this.totalText = (TextView) bindings[4];
        this.totalText.setTag(null);
        setRootTag(root);
        // Sets the everything bit, so the first binding pass writes every view, using null values
        // when no order has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in, and every mask in executeBindings (0x21,
                // 0x22, 0x24, 0x28, 0x30) includes that bit, so one pass refreshes every view and
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Routes a variable id to its typed setter; a value of the wrong type makes the cast
            // throw ClassCastException, and an unknown id returns false without touching the
            // flags.
            switch (variableId) {
        case 79 :
            setFirstClickListener((View.OnClickListener) variable);
            break;
        case 269 :
            setOrder((OrderListItemBean) variable);
            break;
        case 213 :
            setSecondClickListener((View.OnClickListener) variable);
            break;
        case 221 :
            setThirdClickListener((View.OnClickListener) variable);
            break;
        case 99 :
            setFourthClickListener((View.OnClickListener) variable);
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding, then requestRebind
        // schedules executeBindings; bits from several setters called in a row accumulate in
        // mDirtyFlags, so the next pass handles them together.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public View.OnClickListener getFirstClickListener() {
        return mFirstClickListener;
    }
    public void setOrder(OrderListItemBean Order) {
        // Registering before storing moves the change listener at local id 0 from any previous
        // order to this one, so only notifications from the current order reach onFieldChange.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }
    public OrderListItemBean getOrder() {
        return mOrder;
    }
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    public View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
    }
    public void setThirdClickListener(View.OnClickListener ThirdClickListener) {
        this.mThirdClickListener = ThirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public View.OnClickListener getThirdClickListener() {
        return mThirdClickListener;
    }
    public void setFourthClickListener(View.OnClickListener FourthClickListener) {
        this.mFourthClickListener = FourthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public View.OnClickListener getFourthClickListener() {
        return mFourthClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the order registered in setOrder, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((OrderListItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(OrderListItemBean Order, int fieldId) {
        // Field id 0 marks the whole order dirty and returns true so the change leads to a rebind;
        // a notification under any other field id returns false, and the views stay as they are
        // until setOrder or invalidateAll.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener firstClickListener = mFirstClickListener;
        java.lang.String orderFullAddress = null;
        int orderIsFinishedViewVISIBLEViewGONE = 0;
        java.lang.String buyerAddress = null;
        int orderIsValidViewVISIBLEViewGONE = 0;
        int orderIsUnshippedViewVISIBLEViewGONE = 0;
        java.lang.String orderLinkman = null;
        int goodsSizeViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatRmbSymbolOrderPayMoney = null;
        java.lang.String orderStatusText = null;
        java.lang.String stringFormatOrderSnOrderOrderSn = null;
        java.lang.String stringFormatReceiverOrderLinkman = null;
        com.telvira.zhuzhuwang.business.order.bean.OrderListItemBean order = mOrder;
        View.OnClickListener secondClickListener = mSecondClickListener;
        java.lang.String goodsPic = null;
        java.lang.String goodsName = null;
        View.OnClickListener thirdClickListener = mThirdClickListener;
        View.OnClickListener fourthClickListener = mFourthClickListener;
        java.lang.String orderMobile = null;
        java.lang.String stringFormatTotalSizeOrderGoodsCount = null;

        // 0x21 is the order bit plus the everything bit. For example, after only
        // setFirstClickListener the flags are 0x2, 0x2 & 0x21 is 0, so the order is not re-read
        // and only the 0x22 listener block below runs.
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.String orderPayMoney = null;
            java.lang.String orderOrderSn = null;
            java.lang.String orderGoodsCountAsText = null;
            boolean orderIsFinished = false;
            boolean orderIsValid = false;
            boolean orderIsUnshipped = false;
            ArrayList<GoodsBean> orderGoods = null;

            // With a null order every string stays null and every boolean stays false, so the
            // three action views and goodsCountText end up GONE.
            if (order != null) {
                // read order.fullAddress
                orderFullAddress = order.getFullAddress();
                // read order.payMoney
                orderPayMoney = order.payMoney;
                // read order.orderSn
                orderOrderSn = order.orderSn;
                // read order.firstGoodsImage
                goodsPic = order.getFirstGoodsImage();
                // read order.isFinished
                orderIsFinished = order.isFinished();
                // read order.linkman
                orderLinkman = order.linkman;
                // read order.isValid
                orderIsValid = order.isValid();
                // read order.goods
                orderGoods = order.goods;
                // read order.address
                buyerAddress = order.address;
                // read order.statusText
                orderStatusText = order.getStatusText();
                // read order.goodsCount
                orderGoodsCountAsText = order.getGoodsCount();
                // read order.mobile
                orderMobile = order.mobile;
                // read order.firstGoodsName
                goodsName = order.getFirstGoodsName();
                // read order.isUnshipped
                orderIsUnshipped = order.isUnshipped();
            }

            if ((dirtyFlags & 0x21L) != 0) {
                if(orderIsFinished) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if(orderIsValid) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if(orderIsUnshipped) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // The formats are applied even when the order is null, so these texts receive their
            // resource format with a null argument.
            stringFormatRmbSymbolOrderPayMoney = ((rmbSymbolText.getResources().getString(R.string.business_format_rmb_symbol, orderPayMoney)));
            stringFormatOrderSnOrderOrderSn = ((orderSnText.getResources().getString(R.string.business_format_order_sn, orderOrderSn)));
            // read order.isFinished ? View.VISIBLE : View.GONE
            orderIsFinishedViewVISIBLEViewGONE = ((orderIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            stringFormatReceiverOrderLinkman = ((receiverText.getResources().getString(R.string.business_format_receiver, orderLinkman)));
            // read order.isValid ? View.VISIBLE : View.GONE
            orderIsValidViewVISIBLEViewGONE = ((orderIsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The goods count is read as a string from getGoodsCount and placed into the total
            // size format for totalSizeText.
            stringFormatTotalSizeOrderGoodsCount = ((totalSizeText.getResources().getString(R.string.business_format_total_size, orderGoodsCountAsText)));
            // read order.isUnshipped ? View.VISIBLE : View.GONE
            orderIsUnshippedViewVISIBLEViewGONE = ((orderIsUnshipped) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read order.goods.size() > 1
            boolean ordergoodsSize2 = (orderGoods != null ? orderGoods.size() : 0) > 1;
            if((dirtyFlags & 0x21L) != 0) {
                if(ordergoodsSize2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read order.goods.size() > 1 ? View.VISIBLE : View.GONE
            goodsSizeViewVISIBLEViewGONE = ((ordergoodsSize2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The order-derived values are written under the same mask that computed them, so on a
        // pass where only a listener changed, these views keep their current content.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.totalSizeText, stringFormatTotalSizeOrderGoodsCount);
            TextViewBindingAdapter.setText(this.orderSnText, stringFormatOrderSnOrderOrderSn);
            // goodsNameText shows the order's mobile, priceText its full address and buyerText its
            // address field.
            TextViewBindingAdapter.setText(this.goodsNameText, orderMobile);
            TextViewBindingAdapter.setText(this.priceText, orderFullAddress);
            TextViewBindingAdapter.setText(this.buyerText, buyerAddress);
            // detailText shows only for a valid order, cancelText only for a finished one and
            // refundText only for an unshipped one; payText's visibility is never set here.
            this.detailText.setVisibility(orderIsValidViewVISIBLEViewGONE);
            this.cancelText.setVisibility(orderIsFinishedViewVISIBLEViewGONE);
            this.refundText.setVisibility(orderIsUnshippedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.receiverText, stringFormatReceiverOrderLinkman);
            // goodsCountText shows only when there is more than one item: a null list counts as 0,
            // one item gives GONE and two give VISIBLE.
            this.goodsCountText.setVisibility(goodsSizeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.rmbSymbolText, stringFormatRmbSymbolOrderPayMoney);
            TextViewBindingAdapter.setText(this.statusText, orderStatusText);
            // amountText shows the order's linkman unformatted, and receiverText shows the same
            // value inside the receiver format.
            TextViewBindingAdapter.setText(this.amountText, orderLinkman);
            PictureView.setImageUrl(this.pictureView, goodsPic);
            TextViewBindingAdapter.setText(this.totalText, goodsName);
        }
        // Each listener block checks its own bit plus 0x20, so changing one listener re-sets only
        // that view's listener; a null listener is passed on to setOnClickListener as is.
        if ((dirtyFlags & 0x22L) != 0) {
            this.detailText.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.cancelText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.payText.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.refundText.setOnClickListener(fourthClickListener);
        }
    }
    public static OrderListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root gets no layout params
        // from a parent and must still carry the expected layout tag.
        return bind(inflater.inflate(R.layout.business_item_order_list, null, false), bindingComponent);
    }
    public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast holds because this
        // is the layout that belongs to this class.
        return (OrderListItemBinding)DataBindingUtil.inflate(inflater, R.layout.business_item_order_list, root, attachToRoot, bindingComponent);
    }
    public static OrderListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string exactly; a view from any other
        // layout, or one with a null tag, throws RuntimeException naming the tag that was found.
        if (!"layout/business_item_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListItemBinding(bindingComponent, view);
    }
}
