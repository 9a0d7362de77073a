/*
 * Binds one goods detail row from a GoodsBean and two click listeners. Rush-buy goods show a
 * header and a limit tag; other goods show the price and, when available, the original price. The
 * row also shows a description or fallback text, score, total count, sale-status text, a picture
 * and a favorite icon. The bean is observed: setGoodsInfo registers it as local field 0, and its
 * later changes come through onFieldChange into onGoodsInfoChanged, which sets bit 1 for a
 * whole-bean change or bit 8 to refresh only the favorite icon. Bits 2 and 4 mark the item and buy
 * listeners, and 0x10 marks everything. executeBindings takes and clears the bits, works values
 * out into locals, and records branch outcomes in higher bits that decide later reads.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.resource.widget.CountDownView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;

public class GoodsInfoItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * These views are not written by executeBindings. mapBindings finds them by resource id and
     * puts them at indices 20 to 24, and the constructor leaves their tags unchanged.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.countDownView, 20);
        sViewsWithIds.put(R.id.llTagView, 21);
        sViewsWithIds.put(R.id.tv0, 22);
        sViewsWithIds.put(R.id.llStar, 23);
        sViewsWithIds.put(R.id.starView, 24);
    }

    public final CountDownView countDownView;
    public final LinearLayout starLayout;
    public final LinearLayout tagLayout;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener buyClickListener;
    private GoodsBean mGoodsInfo;
    public final TextView codeText;
    public final StarView starView;
    public final TextView descText;
    public final TextView stockText;
    public final TextView remarkText;
    public final TextView actionText;
    public final TextView tagText;
    public final TextView subtitleText;
    public final PictureView pictureView;
    private final LinearLayout rootLayout;
    private final RelativeLayout headerLayout;
    private final TextView titleText;
    private final View divider;
    private final LinearLayout actionLayout;
    private final TextView scoreText;
    private final TextView totalGoodsText;
    private final TextView saleStatusText;
    private final TextView limitTag;
    private final TextView extraText;
    private final LinearLayout buyLayout;
    private final ImageView favoriteIcon;
    private final TextView priceText;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 16.
     */
    private long dirtyFlags = -1L;

    public GoodsInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setGoodsInfo fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The layout holds 25 views: those with binding tags at low indices, and the id-only views
        // at 20 to 24.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.countDownView = (CountDownView) bindings[20];
        this.starLayout = (LinearLayout) bindings[23];
        this.tagLayout = (LinearLayout) bindings[21];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.divider = (View) bindings[13];
        this.divider.setTag(null);
        this.actionLayout = (LinearLayout) bindings[14];
        this.actionLayout.setTag(null);
        this.scoreText = (TextView) bindings[17];
        this.scoreText.setTag(null);
        this.totalGoodsText = (TextView) bindings[18];
        this.totalGoodsText.setTag(null);
        this.saleStatusText = (TextView) bindings[2];
        this.saleStatusText.setTag(null);
        this.limitTag = (TextView) bindings[3];
        this.limitTag.setTag(null);
        this.extraText = (TextView) bindings[4];
        this.extraText.setTag(null);
        this.buyLayout = (LinearLayout) bindings[6];
        this.buyLayout.setTag(null);
        this.favoriteIcon = (ImageView) bindings[7];
        this.favoriteIcon.setTag(null);
        this.priceText = (TextView) bindings[9];
        this.priceText.setTag(null);
        this.pictureView = (PictureView) bindings[15];
        this.pictureView.setTag(null);
        this.starView = (StarView) bindings[24];
        this.descText = (TextView) bindings[12];
        this.descText.setTag(null);
        this.actionText = (TextView) bindings[19];
        this.actionText.setTag(null);
        this.tagText = (TextView) bindings[22];
        this.subtitleText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.codeText = (TextView) bindings[5];
        this.codeText.setTag(null);
        this.stockText = (TextView) bindings[11];
        this.stockText.setTag(null);
        this.remarkText = (TextView) bindings[16];
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which lies in every mask tested (0x19, 0x11, 0x12, 0x14), so the first
            // pass writes all views and listeners.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids from the generated BR class
        switch (variableId) {
            case 138:
                setBuyClickListener((View.OnClickListener) variable);
                break;
            case 160:
                setGoodsInfo((GoodsBean) variable);
                break;
            case 430:
                setItemClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the bean is registered, as local field 0; any other id is ignored and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChanged((GoodsBean) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsInfoChanged(GoodsBean object, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding signal that all of the bean's properties changed, so
            // bit 1 reruns every value taken from the bean.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // Property 136 sets only bit 8. Bit 8 is in mask 0x19 but not 0x11, so the next pass
            // rereads and writes only the favorite state. Returning true tells the base class that
            // a rebind is needed.
            case 136:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        // Changes to any other property of the bean return false and don't update the row.
        return false;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }

    public View.OnClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    public void setBuyClickListener(View.OnClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public View.OnClickListener getBuyClickListener() {
        return this.buyClickListener;
    }

    public void setGoodsInfo(GoodsBean GoodsInfo) {
        // Registration comes first: updateRegistration(0, ...) stops listening to the previous
        // bean and starts on the new one, so a replaced bean's changes no longer reach
        // onGoodsInfoChanged.
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public GoodsBean getGoodsInfo() {
        return this.mGoodsInfo;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock; bits set during this pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dividerVisibility = 0;
        String goodsInfoRemark = null;
        String priceString = null;
        String goodsInfoDesc = null;
        String saleStatusString = null;
        boolean favoriteSelected = false;
        View.OnClickListener itemClickListener = this.itemClickListener;
        boolean hasDesc = false;
        String stockString = null;
        GoodsBean goodsInfo = this.mGoodsInfo;
        View.OnClickListener buyClickListener = this.buyClickListener;
        int headerVisibility = 0;
        int priceVisibility = 0;
        String goodsInfoSubtitle = null;
        String totalGoodsString = null;
        String goodsInfoImgUrl = null;
        boolean showOriginalPrice = false;
        boolean showPrice = false;
        int limitTagVisibility = 0;
        String scoreString = null;
        String goodsInfoCode = null;


        // The outer mask 0x19 means the bean bit, the favorite bit or the full bit. The inner 0x11
        // block leaves out the favorite bit, so a favorite-only change skips all of the work below
        // except the favorite read.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                double score = 0.0;
                String originalPrice = null;
                String totalGoods = null;
                String price = null;
                boolean limitBuy = false;
                int saleStatus = 0;
                boolean showHeader = false;
                // With a null bean every local keeps its default: score 0.0 gives "0.0",
                // saleStatus 0 gives the begin-of-sale text, showPrice false hides the price, and
                // hasDesc false gives the fallback description.
                if (goodsInfo != null) {
                    score = goodsInfo.getScore();
                    goodsInfoRemark = goodsInfo.remark;
                    price = goodsInfo.getPriceText();
                    showHeader = goodsInfo.isRushBuy();
                    totalGoods = goodsInfo.goodsCount;
                    hasDesc = goodsInfo.hasProfiles();
                    saleStatus = goodsInfo.saleStatus;
                    goodsInfoSubtitle = goodsInfo.goodsName;
                    // The header, the limit tag and the price all come from isRushBuy(): a
                    // rush-buy bean shows the first two and hides the price, and any other bean
                    // does the reverse.
                    limitBuy = goodsInfo.isRushBuy();
                    goodsInfoImgUrl = goodsInfo.imgUrl;
                    showPrice = !goodsInfo.isRushBuy();
                    originalPrice = goodsInfo.getPriceOldText();
                    goodsInfoCode = goodsInfo.goodsId;
                }

                // Of the outcome bits set in these blocks, 0x400 (hasDesc true) and 0x40000
                // (showPrice true) are tested below to decide whether profiles and hasOldPrice()
                // are read at all.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (showHeader) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hasDesc) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (limitBuy) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (showPrice) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // String.valueOf prints the double as it is, so a score of 4 shows as "4.0" and
                // 4.5 as "4.5".
                scoreString = String.valueOf(score);
                priceString = this.priceText.getResources().getString(R.string.format_money_symbol, price);
                headerVisibility = showHeader ? View.VISIBLE : View.GONE;
                totalGoodsString = this.totalGoodsText.getResources().getString(R.string.format_total_goods, totalGoods);
                dividerVisibility = hasDesc ? View.VISIBLE : View.GONE;
                // Only saleStatus 0 counts as before the sale; any other value, such as 1 or 2,
                // shows the end-of-sale text.
                boolean beforeSale = saleStatus == 0;
                limitTagVisibility = limitBuy ? View.VISIBLE : View.GONE;
                priceVisibility = showPrice ? View.VISIBLE : View.GONE;
                // stockText shows the original price in the same money format as the current
                // price.
                stockString = this.stockText.getResources().getString(R.string.format_money_symbol, originalPrice);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (beforeSale) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                saleStatusString = beforeSale ? this.saleStatusText.getResources().getString(R.string.begin_of_sale)
                        : this.saleStatusText.getResources().getString(R.string.end_of_sale);
            }
            // The icon is selected only when getIsFavorite() returns 1; any other value, or a null
            // bean, leaves it unselected. This line also runs on bit 8 alone.
            favoriteSelected = (goodsInfo != null ? goodsInfo.getIsFavorite() : 0) == 1;
        }
        // the description and the original price flag are only read when the flags above ask for them
        if ((dirtyFlags & 0x400L) != 0 && goodsInfo != null) {
            goodsInfoDesc = goodsInfo.profiles;
        }
        if ((dirtyFlags & 0x40000L) != 0 && goodsInfo != null) {
            showOriginalPrice = goodsInfo.hasOldPrice();
        }
        String descString;
        int originalPriceVisibility;
        // Worked cases: a rush-buy bean has showPrice false, which forces showOriginalPrice false,
        // so titleText and stockText are GONE. A normal bean with hasOldPrice() true shows both,
        // and one with false hides both.
        if ((dirtyFlags & 0x11L) != 0) {
            // When hasDesc is true, profiles was read above through bit 0x400; otherwise the
            // goods_no_desc string is shown.
            descString = hasDesc ? goodsInfoDesc : this.descText.getResources().getString(R.string.goods_no_desc);
            if (!showPrice) {
                showOriginalPrice = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (showOriginalPrice) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            originalPriceVisibility = showOriginalPrice ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to views, because every write that uses them is
            // behind the same 0x11 mask.
            originalPriceVisibility = 0;
            descString = null;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // titleText and stockText share originalPriceVisibility, and extraText and priceText
            // share priceVisibility, so each pair shows or hides together.
            this.headerLayout.setVisibility(headerVisibility);
            this.titleText.setVisibility(originalPriceVisibility);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
            TextViewBindingAdapter.setText(this.totalGoodsText, totalGoodsString);
            TextViewBindingAdapter.setText(this.saleStatusText, saleStatusString);
            this.limitTag.setVisibility(limitTagVisibility);
            this.extraText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            this.priceText.setVisibility(priceVisibility);
            PictureView.setImageUrl(this.pictureView, goodsInfoImgUrl);
            TextViewBindingAdapter.setText(this.descText, descString);
            TextViewBindingAdapter.setText(this.subtitleText, goodsInfoSubtitle);
            TextViewBindingAdapter.setText(this.codeText, goodsInfoCode);
            TextViewBindingAdapter.setText(this.stockText, stockString);
            this.stockText.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.remarkText, goodsInfoRemark);
        }
        // Bit 2 (item listener) or the full bit puts the same listener on both actionLayout and
        // actionText.
        if ((dirtyFlags & 0x12L) != 0) {

            this.actionLayout.setOnClickListener(itemClickListener);
            this.actionText.setOnClickListener(itemClickListener);
        }
        // Bit 4 (buy listener) or the full bit rewrites only the buyLayout listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.buyLayout.setOnClickListener(buyClickListener);
        }
        // The favorite write uses 0x19, so it follows whole-bean changes, favorite-only changes
        // and full refreshes.
        if ((dirtyFlags & 0x19L) != 0) {

            this.favoriteIcon.setSelected(favoriteSelected);
        }
    }

    public static GoodsInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The row is built from item_store_goods_info_list; with a parent, DataBindingUtil inflates
     * against it and can attach the row.
     */
    public static GoodsInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsInfoItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_goods_info_list, root, attachToRoot, bindingComponent);
    }

    public static GoodsInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsInfoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so that the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_store_goods_info_list, null, false), bindingComponent);
    }

    public static GoodsInfoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsInfoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_store_goods_info_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsInfoItemBinding(bindingComponent, view);
    }
}
