/*
 * Fills one order goods row and drives its action button. Three setters (selected, click listener,
 * goods) each store a value and set their own dirty bit. executeBindings updates only the views
 * tied to what changed: the button's visibility from selected, its listener from the click
 * listener, and the picture, texts and note and price visibility from the OrderGoodsBean. Prices
 * are formatted through the format_money_symbol string resource, and an empty remark hides both
 * the note label and the note. The dirty mask, guarded by synchronized(this), is the state shared
 * between the setters and executeBindings.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class ItemOrderGoodsListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The inner linearLayout is found by id and put in slot 9. Slots 0 to 8 hold the root and
        // the eight bound views.
        sViewsWithIds.put(R.id.linearLayout, 9);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout itemLayout;
    @android.support.annotation.NonNull
    private final com.telvira.resource.widget.PictureView pictureView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView priceView;
    @android.support.annotation.NonNull
    private final android.widget.TextView originalPriceView;
    @android.support.annotation.NonNull
    private final android.widget.TextView buttonView;
    @android.support.annotation.NonNull
    public final android.widget.TextView noteLabel;
    @android.support.annotation.NonNull
    public final android.widget.TextView noteView;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameView;
    @android.support.annotation.NonNull
    public final android.widget.TextView amountView;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private com.telvira.zhuzhuwang.mine.bean.OrderGoodsBean mGoods;
    /**
     * Held as a primitive, so it is false until setSelected is called, and the button is hidden
     * until then.
     */
    private boolean mSelected;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderGoodsListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 10 slots. The linearLayout, found by id, is the only view whose tag is not cleared
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.pictureView = (com.telvira.resource.widget.PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[9];
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        this.originalPriceView = (android.widget.TextView) bindings[7];
        this.originalPriceView.setTag(null);
        this.buttonView = (android.widget.TextView) bindings[8];
        this.buttonView.setTag(null);
        this.noteLabel = (android.widget.TextView) bindings[3];
        this.noteLabel.setTag(null);
        this.noteView = (android.widget.TextView) bindings[4];
        this.noteView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[6];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings (0x9, 0xa, 0xc), so a full
                // invalidation rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 14 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 162 :
                setGoods((com.telvira.zhuzhuwang.mine.bean.OrderGoodsBean) variable);
                break;
            case 377 :
                // The cast unboxes a Boolean: null throws NullPointerException, and any other type
                // throws ClassCastException.
                setSelected((boolean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener has its own bit, so replacing it touches only the button's listener,
            // not its visibility or the goods views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setGoods(@android.support.annotation.Nullable com.telvira.zhuzhuwang.mine.bean.OrderGoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Setting goods, even to the same object or to null, marks every view derived from
            // goods as dirty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mine.bean.OrderGoodsBean getGoods() {
        return mGoods;
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Only the button's visibility depends on this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setter called during the pass sets its bit
            // again and a later pass picks it up.
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String amountViewFormattedOldPrice = null;
        java.lang.String goodsImg = null;
        int goodsNoteIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String goodsNote = null;
        int selectedViewVISIBLEViewGONE = 0;
        boolean goodsHasOldPrice = false;
        boolean goodsNoteIsEmpty = false;
        java.lang.String goodsGoodsName = null;
        com.telvira.zhuzhuwang.mine.bean.OrderGoodsBean goods = mGoods;
        java.lang.String goodsOldPriceText = null;
        java.lang.String goodsPriceText = null;
        java.lang.String priceViewFormattedPrice = null;
        java.lang.String goodsNumText = null;
        int goodsHasOldPriceViewVISIBLEViewINVISIBLE = 0;






        // 0x9 is the selected or invalidate bit. After setSelected(true) alone the flags are 0x1:
        // 0x1 & 0x9 = 1 makes the button VISIBLE, and 0x1 & 0xc = 0 leaves the goods views
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if(selected) {
                        // Bits 0x10 and 0x20 record which side of the selected choice was taken,
                        // as in the flag mapping.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selected ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is the goods or invalidate bit. A null goods leaves every string null and
        // hasOldPrice false.
        if ((dirtyFlags & 0xcL) != 0) {


                if (goods != null) {
                    // read goods.goodsName
                    goodsGoodsName = goods.goodsName;
                    // read goods.getOldPriceText()
                    goodsOldPriceText = goods.getOldPriceText();
                    // read goods.remark
                    goodsNote = goods.remark;
                    // read goods.goodsImg
                    goodsImg = goods.goodsImg;
                    // read goods.getPriceText()
                    goodsPriceText = goods.getPriceText();
                    // read goods.getNumText()
                    goodsNumText = goods.getNumText();
                    // read goods.hasOldPrice()
                    goodsHasOldPrice = goods.hasOldPrice();
                }
            // 0x40 or 0x80 records the outcome of hasOldPrice.
            if((dirtyFlags & 0xcL) != 0) {
                if(goodsHasOldPrice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Both prices go through format_money_symbol with the bean's text as the format
                // argument. The resources come from the view that shows each price.
                amountViewFormattedOldPrice = this.amountView.getResources().getString(R.string.format_money_symbol, goodsOldPriceText);
                // read StringUtils.isEmpty(goods.remark)
                goodsNoteIsEmpty = StringUtils.isEmpty(goodsNote);
                priceViewFormattedPrice = this.priceView.getResources().getString(R.string.format_money_symbol, goodsPriceText);
                // read goods.hasOldPrice() ? View.VISIBLE : View.INVISIBLE
                goodsHasOldPriceViewVISIBLEViewINVISIBLE = ((goodsHasOldPrice) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // 0x100 or 0x200 records whether StringUtils.isEmpty judged the remark empty.
            if((dirtyFlags & 0xcL) != 0) {
                if(goodsNoteIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read StringUtils.isEmpty(goods.remark) ? View.GONE : View.VISIBLE
                goodsNoteIsEmptyViewGONEViewVISIBLE = ((goodsNoteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // A selected row shows the button with View.VISIBLE; an unselected row removes it from
            // the layout with View.GONE.
            this.buttonView.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Written whenever 0xa matches, so a null listener clears the button's listener.
            this.buttonView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            PictureView.setImageUrl(this.pictureView, goodsImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewFormattedPrice);
            // originalPriceView receives the quantity text from getNumText(), and the formatted
            // old price goes to amountView below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, goodsNumText);
            // The label and the note share one visibility value, so both disappear together when
            // the remark is empty.
            this.noteLabel.setVisibility(goodsNoteIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, goodsNote);
            this.noteView.setVisibility(goodsNoteIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountViewFormattedOldPrice);
            // Without an old price, amountView becomes View.INVISIBLE, which keeps its space in
            // the layout, unlike the View.GONE used for the note.
            this.amountView.setVisibility(goodsHasOldPriceViewVISIBLEViewINVISIBLE);
        }
    }
    @android.support.annotation.NonNull
    public static ItemOrderGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemOrderGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrderGoodsListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_goods_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemOrderGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemOrderGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_order_goods_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemOrderGoodsListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemOrderGoodsListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, raises a RuntimeException that includes the tag found.
        if (!"layout/item_order_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderGoodsListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): goods
        flag 3 (0x8L): null
        flag 4 (0x10L): selected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): selected ? View.VISIBLE : View.GONE
        flag 6 (0x40L): goods.hasOldPrice() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): goods.hasOldPrice() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): StringUtils.isEmpty(goods.remark) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): StringUtils.isEmpty(goods.remark) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
