/*
 * Binds a dialog for adding goods to a cart. A GoodsBean drives the image, the stock text, both
 * prices and whether the quantity field and mboundView11 are enabled. The quantity, a loading flag
 * and six click listeners drive the other views. Each setter that affects a view stores its value,
 * sets its own bit in mDirtyFlags under the object lock and requests a rebind. The GoodsBean is
 * also observed, so its change notices set the same bit as its setter. executeBindings takes and
 * clears the bits and updates a group of views only when that group's bit, or the full-refresh bit
 * 0x1000, is set.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;

public class DialogAddToCartBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText etQuantity;
    public final android.widget.ImageView ivDecrease;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView8;
    public final PictureView pvGoods;

    private String remark;
    private boolean loading;
    private android.view.View.OnClickListener onAddClickListener;
    private android.view.View.OnClickListener onCloseClickListener;
    private android.view.View.OnClickListener onSpecClickListener;
    private android.view.View.OnClickListener onConfirmClickListener;
    private android.view.View.OnClickListener onIncreaseClickListener;
    private android.view.View.OnClickListener onDecreaseClickListener;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvStock;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTotal;
    private android.view.View.OnClickListener onSpecSelectListener;
    private android.view.View.OnClickListener onCancelClickListener;
    private GoodsBean goodsBean;
    private int quantity;
    /**
     * Each input has its own bit: 0x1 goodsBean, 0x4 quantity, 0x8 increase, 0x10 close, 0x40
     * decrease, 0x80 confirm, 0x200 spec, 0x400 loading, 0x800 cancel and 0x1000 full refresh. The
     * starting value of -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DialogAddToCartBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument of 1 reserves one observed-object slot, which goodsBean uses as local
        // field 0.
        super(bindingComponent, root, 1);
        // The array has thirteen slots. Slots 0 to 11 hold bound views, and slot 12 holds
        // textView27, found by id. This is why tvTitle keeps its tag while the other views have
        // theirs cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etQuantity = (android.widget.EditText) bindings[9];
        this.etQuantity.setTag(null);
        this.ivDecrease = (android.widget.ImageView) bindings[5];
        this.ivDecrease.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.pvGoods = (PictureView) bindings[1];
        this.pvGoods.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvStock = (android.widget.TextView) bindings[4];
        this.tvStock.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[12];
        this.tvTotal = (android.widget.TextView) bindings[2];
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x1000 is set, and every mask in executeBindings includes it, so a full refresh
            // runs every branch and attaches every listener.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps each variable id to its setter, and unknown ids return false. Ids 366 and 117 unbox
        // the value, so passing null for either throws NullPointerException. A value of the wrong
        // type for any id throws ClassCastException.
        if (366 == variableId) {
            setQuantity((int) variable);
        } else if (356 == variableId) {
            setOnAddClickListener((android.view.View.OnClickListener) variable);
        } else if (433 == variableId) {
            setOnCloseClickListener((android.view.View.OnClickListener) variable);
        } else if (70 == variableId) {
            setOnConfirmClickListener((android.view.View.OnClickListener) variable);
        } else if (141 == variableId) {
            setOnIncreaseClickListener((android.view.View.OnClickListener) variable);
        } else if (50 == variableId) {
            setOnDecreaseClickListener((android.view.View.OnClickListener) variable);
        } else if (312 == variableId) {
            setRemark((String) variable);
        } else if (117 == variableId) {
            setLoading((boolean) variable);
        } else if (480 == variableId) {
            setOnSpecSelectListener((android.view.View.OnClickListener) variable);
        } else if (9 == variableId) {
            setOnCancelClickListener((android.view.View.OnClickListener) variable);
        } else if (160 == variableId) {
            setGoodsBean((GoodsBean) variable);
        } else if (224 == variableId) {
            setOnSpecClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnAddClickListener(android.view.View.OnClickListener OnAddClickListener) {
        this.onAddClickListener = OnAddClickListener;
    }

    public android.view.View.OnClickListener getOnAddClickListener() {
        return onAddClickListener;
    }

    public void setQuantity(int Quantity) {
        this.quantity = Quantity;
        synchronized (this) {
            // Bit 0x4 affects only the text colour and selected state of mboundView6 and
            // mboundView7.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    public int getQuantity() {
        return quantity;
    }

    public void setOnIncreaseClickListener(android.view.View.OnClickListener OnIncreaseClickListener) {
        this.onIncreaseClickListener = OnIncreaseClickListener;
        synchronized (this) {
            // Each listener setter marks a bit of its own, so the next pass reattaches only that
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnIncreaseClickListener() {
        return onIncreaseClickListener;
    }

    public void setOnCloseClickListener(android.view.View.OnClickListener OnCloseClickListener) {
        this.onCloseClickListener = OnCloseClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnCloseClickListener() {
        return onCloseClickListener;
    }

    public void setGoodsBean(GoodsBean GoodsBean) {
        // Moves observation in slot 0 from the previous GoodsBean to this one. After this, change
        // notices from the old object no longer reach this binding.
        updateRegistration(0, GoodsBean);
        this.goodsBean = GoodsBean;
        synchronized (this) {
            // Bit 0x1 refreshes the image, stock text, both prices and the enabled state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setOnSpecSelectListener(android.view.View.OnClickListener OnSpecSelectListener) {
        this.onSpecSelectListener = OnSpecSelectListener;
    }

    public android.view.View.OnClickListener getOnSpecSelectListener() {
        return onSpecSelectListener;
    }

    public void setOnDecreaseClickListener(android.view.View.OnClickListener OnDecreaseClickListener) {
        this.onDecreaseClickListener = OnDecreaseClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnDecreaseClickListener() {
        return onDecreaseClickListener;
    }

    public void setOnConfirmClickListener(android.view.View.OnClickListener OnConfirmClickListener) {
        this.onConfirmClickListener = OnConfirmClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnConfirmClickListener() {
        return onConfirmClickListener;
    }

    public void setRemark(String Remark) {
        this.remark = Remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setOnSpecClickListener(android.view.View.OnClickListener OnSpecClickListener) {
        this.onSpecClickListener = OnSpecClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnSpecClickListener() {
        return onSpecClickListener;
    }

    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            // Bit 0x400 switches the visibility of etQuantity, mboundView10 and mboundView8.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    public boolean getLoading() {
        return loading;
    }

    public void setOnCancelClickListener(android.view.View.OnClickListener OnCancelClickListener) {
        this.onCancelClickListener = OnCancelClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnCancelClickListener() {
        return onCancelClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered GoodsBean, is observed; notices for any other local
        // field return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsBean((GoodsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsBean(GoodsBean goodsBean, int fieldId) {
        // Only a notice with field id 0 marks 0x1 and returns true. A notice for any other field
        // id returns false and leads to no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs while the
            // views are being updated marks a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int quantity = this.quantity;
        android.view.View.OnClickListener onIncreaseClickListener = this.onIncreaseClickListener;
        android.view.View.OnClickListener onCloseClickListener = this.onCloseClickListener;
        int androidXmlViewGoneLoadingInt8VisibleLoadingInt08 = 0;
        java.lang.String goodsBeanImageUrl = null;
        boolean quantityInt2 = false;
        com.telvira.zhuzhuwang.index.bean.GoodsBean goodsBean = this.goodsBean;
        android.view.View.OnClickListener onDecreaseClickListener = this.onDecreaseClickListener;
        android.view.View.OnClickListener onConfirmClickListener = this.onConfirmClickListener;
        java.lang.String stringFormatGoodsBeanStorage = null;
        java.lang.String priceOldValue = null;
        int priceOldInt8 = 0;
        boolean quantityInt1 = false;
        java.lang.String stringFormatMoneySymbolGoodsBeanPrice1 = null;
        java.lang.String stringFormatMoneySymbolGoodsBeanPrice = null;
        int quantityIntTvIncreaseAndroidColorColorTextPrimaryAndroidColorBlackQuantityIntTvIncreaseAndroidColorColorTextPrimaryAndroidColorBlackQuantityInt2 = 0;
        java.lang.String priceValue = null;
        android.view.View.OnClickListener onSpecClickListener = this.onSpecClickListener;
        boolean loading = this.loading;
        android.view.View.OnClickListener onCancelClickListener = this.onCancelClickListener;
        boolean goodsBeanBuyReserve = false;
        int quantityIntAndroidColorColorTextPrimaryAndroidColorColorTextPrimaryQuantityIntAndroidColorColorTextPrimaryAndroidColorColorTextPrimaryQuantityInt00x8 = 0;
        int goodsBeanStorage = 0;
        boolean goodsBeanShowPrice = false;
        boolean goodsBeanStorageInt0 = false;
        java.lang.String goodsBeanStorageInt0ConfirmStockShortage = null;
        java.lang.String goodsBeanBuyReservePriceOldValuePriceValue = null;


        // Runs when the quantity changes or on a full refresh. For example, quantity 1 colours
        // mboundView6 white and selects it, while mboundView7 gets colorTextPrimary and stays
        // unselected. Quantity 2 does the reverse, and 0 or 3 leaves both views unselected in
        // colorTextPrimary.
        if ((dirtyFlags & 0x1004L) != 0) {



                // read quantity == 2
                quantityInt2 = (quantity) == (2);
                // read quantity == 1
                quantityInt1 = (quantity) == (1);
            // Bits 0x10000, 0x8000, 0x400000 and 0x200000 only record which way each test went, in
            // the local copy. They are not read again later in this method.
            if((dirtyFlags & 0x1004L) != 0) {
                if(quantityInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1004L) != 0) {
                if(quantityInt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // read quantity == 2 ? @android:color/white : @color/colorTextPrimary
            quantityIntTvIncreaseAndroidColorColorTextPrimaryAndroidColorBlackQuantityIntTvIncreaseAndroidColorColorTextPrimaryAndroidColorBlackQuantityInt2 = ((quantityInt2) ? (getColorFromResource(mboundView7, android.R.color.white)) : (getColorFromResource(mboundView7, R.color.colorTextPrimary)));
            // read quantity == 1 ? @android:color/white : @color/colorTextPrimary
            quantityIntAndroidColorColorTextPrimaryAndroidColorColorTextPrimaryQuantityIntAndroidColorColorTextPrimaryAndroidColorColorTextPrimaryQuantityInt00x8 = ((quantityInt1) ? (getColorFromResource(mboundView6, android.R.color.white)) : (getColorFromResource(mboundView6, R.color.colorTextPrimary)));
        }
        // Runs when goodsBean changes or on a full refresh. With a null goodsBean, the image URL
        // and old price stay null, storage stays 0, and both isRushBuy and hasOldPrice count as
        // false.
        if ((dirtyFlags & 0x1001L) != 0) {





            if (goodsBean != null) {
                // read goodsBean.imageUrl
                goodsBeanImageUrl = goodsBean.imgUrl;
                // read goodsBean.isBuyReserve()
                goodsBeanBuyReserve = goodsBean.isRushBuy == 1;
                // read goodsBean.storage
                goodsBeanStorage = goodsBean.storage;
                // read goodsBean.hasOldPrice()
                goodsBeanShowPrice = goodsBean.hasOldPrice();
                // read goodsBean.getPriceOldText()
                priceOldValue = goodsBean.getPriceOldText();
            }
            // Sets 0x20000 when isRushBuy is not 1. The 0x20000 block below checks this bit, so
            // getPriceText is called only when tvTotal will show the current price.
            if((dirtyFlags & 0x1001L) != 0) {
                if(goodsBeanBuyReserve) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1001L) != 0) {
                if(goodsBeanShowPrice) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read goodsBean.storage > 0
            goodsBeanStorageInt0 = (goodsBeanStorage) > (0);
            // read @string/format_mall_goods_stock(goodsBean.storage)
            stringFormatGoodsBeanStorage = tvStock.getResources().getString(R.string.format_mall_goods_stock, goodsBeanStorage);
            // read goodsBean.hasOldPrice() ? View.VISIBLE : View.GONE
            priceOldInt8 = ((goodsBeanShowPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read @string/format_money_symbol(goodsBean.getPriceOldText())
            stringFormatMoneySymbolGoodsBeanPrice1 = tvPrice.getResources().getString(R.string.format_money_symbol, priceOldValue);
            // A storage above 0 enables etQuantity and mboundView11 and shows the confirm text. A
            // storage of 0 or below disables both and shows stock_shortage instead.
            if((dirtyFlags & 0x1001L) != 0) {
                if(goodsBeanStorageInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read goodsBean.storage > 0 ? @string/confirm : @string/stock_shortage
            goodsBeanStorageInt0ConfirmStockShortage = ((goodsBeanStorageInt0) ? (mboundView11.getResources().getString(R.string.confirm)) : (mboundView11.getResources().getString(R.string.stock_shortage)));
        }
        // When loading is true, etQuantity, mboundView10 and mboundView8 become GONE; when false,
        // they become VISIBLE.
        if ((dirtyFlags & 0x1400L) != 0) {

                if((dirtyFlags & 0x1400L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            // read loading ? View.GONE : View.VISIBLE
            androidXmlViewGoneLoadingInt8VisibleLoadingInt08 = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This block is reached only after the 0x1001 block took the branch where isRushBuy is not
        // 1. With a null goodsBean, priceValue stays null.
        if ((dirtyFlags & 0x20000L) != 0) {


            if (goodsBean != null) {
                // read goodsBean.getPriceText()
                priceValue = goodsBean.getPriceText();
            }
        }
        // tvTotal shows the old price text when isRushBuy is 1 and the current price text
        // otherwise, each passed through format_money_symbol. For example, isRushBuy 1 uses
        // getPriceOldText, while isRushBuy 0 uses getPriceText.
        if ((dirtyFlags & 0x1001L) != 0) {

            // read goodsBean.isBuyReserve() ? goodsBean.getPriceOldText() : goodsBean.getPriceText()
            goodsBeanBuyReservePriceOldValuePriceValue = ((goodsBeanBuyReserve) ? (priceOldValue) : (priceValue));
            // read @string/format_money_symbol(goodsBeanBuyReservePriceOldValuePriceValue)
            stringFormatMoneySymbolGoodsBeanPrice = tvTotal.getResources().getString(R.string.format_money_symbol, goodsBeanBuyReservePriceOldValuePriceValue);
        }
        // batch finished
        if ((dirtyFlags & 0x1001L) != 0) {

            // Both the quantity field and mboundView11 follow the storage check, so neither can be
            // used when storage is 0.
            this.etQuantity.setEnabled(goodsBeanStorageInt0);
            this.mboundView11.setEnabled(goodsBeanStorageInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, goodsBeanStorageInt0ConfirmStockShortage);
            // PictureView.setImageUrl receives the URL, which is null when there is no goodsBean.
            com.telvira.resource.widget.PictureView.setImageUrl(this.pvGoods, goodsBeanImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringFormatMoneySymbolGoodsBeanPrice1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stringFormatGoodsBeanStorage);
            // tvPrice shows the old price only when hasOldPrice() is true; otherwise it is GONE
            // and takes no space.
            this.tvPrice.setVisibility(priceOldInt8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, stringFormatMoneySymbolGoodsBeanPrice);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.etQuantity.setVisibility(androidXmlViewGoneLoadingInt8VisibleLoadingInt08);
            this.mboundView10.setVisibility(androidXmlViewGoneLoadingInt8VisibleLoadingInt08);
            this.mboundView8.setVisibility(androidXmlViewGoneLoadingInt8VisibleLoadingInt08);
        }
        // Each listener is reattached only when its own bit or the full-refresh bit is set. The
        // pairs are: decrease on ivDecrease, cancel on mboundView10, confirm on mboundView11, spec
        // on mboundView6, increase on mboundView7 and close on mboundView8.
        if ((dirtyFlags & 0x1040L) != 0) {

            this.ivDecrease.setOnClickListener(onDecreaseClickListener);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView10.setOnClickListener(onCancelClickListener);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView11.setOnClickListener(onConfirmClickListener);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.mboundView6.setOnClickListener(onSpecClickListener);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.mboundView6.setTextColor(quantityIntAndroidColorColorTextPrimaryAndroidColorColorTextPrimaryQuantityIntAndroidColorColorTextPrimaryAndroidColorColorTextPrimaryQuantityInt00x8);
            this.mboundView6.setSelected(quantityInt1);
            this.mboundView7.setTextColor(quantityIntTvIncreaseAndroidColorColorTextPrimaryAndroidColorBlackQuantityIntTvIncreaseAndroidColorColorTextPrimaryAndroidColorBlackQuantityInt2);
            this.mboundView7.setSelected(quantityInt2);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            this.mboundView7.setOnClickListener(onIncreaseClickListener);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.mboundView8.setOnClickListener(onCloseClickListener);
        }
    }

    public static DialogAddToCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAddToCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogAddToCartBinding)DataBindingUtil.<DialogAddToCartBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.dialog_add_to_cart, root, attachToRoot, bindingComponent);
    }
    public static DialogAddToCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAddToCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.dialog_add_to_cart, null, false), bindingComponent);
    }
    public static DialogAddToCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/dialog_add_to_cart_0; any other tag throws
     * RuntimeException.
     */
    public static DialogAddToCartBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_add_to_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAddToCartBinding(bindingComponent, view);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textView27 is found by id into slot 12 and exposed as tvTitle. No value is bound to it
        // in this binding.
        sViewsWithIds.put(R.id.textView27, 12);
    }
}
