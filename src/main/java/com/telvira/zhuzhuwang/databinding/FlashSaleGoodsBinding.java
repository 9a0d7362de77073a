/*
 * Keeps the views of the flash-sale goods list row in step with four bound values: two click
 * listeners, a time-slot item and a goods item. Each setter stores its value, sets one bit in
 * dirtyFlags under the object's lock and asks the data binding library for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose inputs
 * changed. The time slot's timeStatus decides which group of widgets is shown, and the goods item
 * supplies the image, texts and sold-out state. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag first.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleGoods;
import com.telvira.zhuzhuwang.mall.bean.MallFlashSaleTimeItemBean;

public class FlashSaleGoodsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits: 0x1 clickHandler, 0x2 detailClickHandler, 0x4 timeItem, 0x8 goods, 0x10 rebind
     * everything. Starts at -1 (every bit set) and is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public final PictureView pictureGoods;
    public final FrameLayout flContainer;
    private final RelativeLayout rlRoot;
    private final TextView tvSnapState;
    private final TextView tvRemind;
    private final TextView tvFollow;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvPrice;
    public final TextView tvUnit;
    public final TextView tvTime;
    public final TextView tvSalesCount;

    /**
     * Bound values are read only inside executeBindings, which copies them into locals after
     * taking the dirty bits.
     */
    private View.OnClickListener clickHandler;
    private View.OnClickListener detailClickHandler;
    private MallFlashSaleTimeItemBean timeItem;
    private FlashSaleGoods goods;

    /**
     * Takes the 12 tagged views of the inflated layout from mapBindings, indexed by their binding
     * tags (root at 0, picture at 1, title at 2 and so on), and keeps typed references to them.
     */
    public FlashSaleGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.pictureGoods = (PictureView) bindings[1];
        // Each binding tag is cleared once read, which leaves the views' tag slot free for other
        // code; setRootTag then records this binding on the root so it can be found from that
        // view.
        this.pictureGoods.setTag(null);
        this.flContainer = (FrameLayout) bindings[6];
        this.flContainer.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvSnapState = (TextView) bindings[10];
        this.tvSnapState.setTag(null);
        this.tvRemind = (TextView) bindings[11];
        this.tvRemind.setTag(null);
        this.tvFollow = (TextView) bindings[9];
        this.tvFollow.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvUnit = (TextView) bindings[4];
        this.tvUnit.setTag(null);
        this.tvTime = (TextView) bindings[7];
        this.tvTime.setTag(null);
        this.tvSalesCount = (TextView) bindings[8];
        this.tvSalesCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x10 alone already selects every group in
            // executeBindings, since each mask tested there (0x11, 0x12, 0x14, 0x18) includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts exist here, so pending work is just any bit still left in
            // dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids of the layout
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by its id to the typed setter; a value of the wrong type fails the
        // cast with ClassCastException. Unknown ids return false so the caller can tell this
        // layout has no such variable.
        switch (variableId) {
            case 328 :
                setClickHandler((android.view.View.OnClickListener) variable);
                return true;
            case 405 :
                setDetailClickHandler((android.view.View.OnClickListener) variable);
                return true;
            case 450 :
                setTimeItem((com.telvira.zhuzhuwang.mall.bean.MallFlashSaleTimeItemBean) variable);
                return true;
            case 162 :
                setGoods((com.telvira.zhuzhuwang.mall.bean.FlashSaleGoods) variable);
                return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock that
     * executeBindings also takes, notify observers of this binding with the variable id, then
     * schedule a rebind. Setting the bit before requestRebind makes sure the scheduled pass sees
     * the change.
     */
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }
    public void setDetailClickHandler(View.OnClickListener detailClickHandler) {
        this.detailClickHandler = detailClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(405);
        super.requestRebind();
    }
    public View.OnClickListener getDetailClickHandler() {
        return this.detailClickHandler;
    }
    public void setTimeItem(MallFlashSaleTimeItemBean timeItem) {
        this.timeItem = timeItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }
    public MallFlashSaleTimeItemBean getTimeItem() {
        return this.timeItem;
    }
    public void setGoods(FlashSaleGoods goods) {
        this.goods = goods;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public FlashSaleGoods getGoods() {
        return this.goods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing bound here is registered as observable (the super constructor was given 0 local
        // fields), so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits that cause another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        View.OnClickListener detailClickHandler = this.detailClickHandler;
        MallFlashSaleTimeItemBean timeItem = this.timeItem;
        FlashSaleGoods goods = this.goods;
        String remindText = null;
        int remindVisibility;
        int saleVisibility;
        // Visibility group, run when timeItem changed or on a full rebind (bit 0x4 or 0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            // A null timeItem counts as status 0. Example: timeStatus 0 gives remindVisibility
            // VISIBLE and saleVisibility GONE, so the remind and follow texts show and the sale
            // container, snap button and sales count hide; any other value, such as 1, flips both.
            boolean timeStatusZero = (timeItem != null ? timeItem.timeStatus : 0) == 0;
            if ((dirtyFlags & 0x14L) != 0) {
                if (timeStatusZero) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            remindVisibility = timeStatusZero ? View.VISIBLE : View.GONE;
            saleVisibility = timeStatusZero ? View.GONE : View.VISIBLE;
        } else {
            remindVisibility = 0;
            saleVisibility = 0;
        }

        String goodsImgUrl;
        String followText;
        String salesText;
        String goodsRemark;
        String snapText;
        String priceText;
        String unitText;
        String goodsName;
        boolean snapEnabled;
        String goodsSaleProgressText;
        // Goods group, run when goods changed or on a full rebind (bit 0x8 or 0x10); a null goods
        // item leaves the texts null, both counts 0 and both flags false.
        if ((dirtyFlags & 0x18L) != 0) {
            int goodsSaleNum;
            String goodsPriceText;
            boolean goodsRushRemind;
            boolean goodsSoldOut;
            String goodsPriceOldText;
            int goodsRemindNum;
            if (goods != null) {
                goodsName = goods.goodsName;
                goodsPriceOldText = goods.getPriceOldText();
                goodsRemark = goods.remark;
                goodsSoldOut = goods.isSoldOut();
                goodsRushRemind = goods.isRushRemind();
                goodsPriceText = goods.getPriceText();
                goodsSaleNum = goods.saleNum;
                goodsRemindNum = goods.remindNum;
                goodsImgUrl = goods.imgUrl;
                goodsSaleProgressText = goods.getSaleProgressText();
            } else {
                goodsImgUrl = null;
                goodsRemindNum = 0;
                goodsSaleNum = 0;
                goodsRushRemind = false;
                goodsPriceOldText = null;
                goodsSaleProgressText = null;
                goodsName = null;
                goodsRemark = null;
                goodsSoldOut = false;
                goodsPriceText = null;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (goodsSoldOut) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (goodsRushRemind) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // tvPrice shows the value of getPriceOldText() and tvUnit the value of getPriceText(),
            // each passed through the format_money_symbol string.
            priceText = tvPrice.getResources().getString(R.string.format_money_symbol, goodsPriceOldText);
            // Sold out selects snap_over and disables tvSnapState below; otherwise snap_up is
            // shown with the view enabled.
            snapText = goodsSoldOut ? tvSnapState.getResources().getString(R.string.snap_over) : tvSnapState.getResources().getString(R.string.snap_up);
            snapEnabled = !goodsSoldOut;
            // The remind text is computed and written only in the goods group, so a timeItem
            // change alone leaves it as it was; isRushRemind() true selects remind_cancel, false
            // selects remind_me.
            remindText = goodsRushRemind ? tvRemind.getResources().getString(R.string.remind_cancel) : tvRemind.getResources().getString(R.string.remind_me);
            unitText = this.tvUnit.getResources().getString(R.string.format_money_symbol, goodsPriceText);
            // The counts are boxed to Integer for the format strings; e.g. saleNum 37 goes to
            // format_flash_sales as 37 and remindNum goes to format_follow the same way.
            salesText = tvSalesCount.getResources().getString(R.string.format_flash_sales, Integer.valueOf(goodsSaleNum));
            followText = tvFollow.getResources().getString(R.string.format_follow, Integer.valueOf(goodsRemindNum));
        } else {
            snapEnabled = false;
            goodsSaleProgressText = null;
            goodsImgUrl = null;
            snapText = null;
            followText = null;
            priceText = null;
            salesText = null;
            unitText = null;
            goodsRemark = null;
            goodsName = null;
        }
        // Views are written only after every value is computed, and only for the groups whose bits
        // were taken at the start of the pass.
        if ((dirtyFlags & 0x18L) != 0) {
            PictureView.setImageUrl(this.pictureGoods, goodsImgUrl);
            this.tvSnapState.setEnabled(snapEnabled);
            TextViewBindingAdapter.setText(this.tvSnapState, snapText);
            TextViewBindingAdapter.setText(this.tvRemind, remindText);
            TextViewBindingAdapter.setText(this.tvFollow, followText);
            TextViewBindingAdapter.setText(this.tvTitle, goodsName);
            TextViewBindingAdapter.setText(this.tvSubtitle, goodsRemark);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvUnit, unitText);
            TextViewBindingAdapter.setText(this.tvTime, goodsSaleProgressText);
            TextViewBindingAdapter.setText(this.tvSalesCount, salesText);
        }
        // flContainer, tvSnapState and tvSalesCount follow saleVisibility while tvRemind and
        // tvFollow follow remindVisibility, so each pass through this step shows exactly one of
        // the two sets.
        if ((dirtyFlags & 0x14L) != 0) {
            this.flContainer.setVisibility(saleVisibility);
            this.tvSnapState.setVisibility(saleVisibility);
            this.tvRemind.setVisibility(remindVisibility);
            this.tvFollow.setVisibility(remindVisibility);
            this.tvSalesCount.setVisibility(saleVisibility);
        }
        // tvSnapState receives detailClickHandler and tvRemind receives clickHandler; each is
        // rebound only when its own bit (0x2 or 0x1) or the full-rebind bit is set, and a null
        // listener is passed through as is.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvSnapState.setOnClickListener(detailClickHandler);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvRemind.setOnClickListener(clickHandler);
        }
    }

    /**
     * With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides whether
     * the row is added to root.
     */
    public static FlashSaleGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FlashSaleGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FlashSaleGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_mall_flash_sale_goods_list, root, attachToRoot, bindingComponent);
    }
    public static FlashSaleGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FlashSaleGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and handed to bind.
        return bind(inflater.inflate(R.layout.item_mall_flash_sale_goods_list, null, false), bindingComponent);
    }
    public static FlashSaleGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlashSaleGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's binding tag, so a view from another
        // layout cannot be bound with the wrong view indices.
        if (!"layout/item_mall_flash_sale_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlashSaleGoodsBinding(bindingComponent, view);
    }
}
