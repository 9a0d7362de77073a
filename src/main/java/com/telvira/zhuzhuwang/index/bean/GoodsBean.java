/*
 * Full detail of one product from a response, with derived checks and display text that views bind
 * to. Sale mode comes from saleType, and rush-sale state from isRushBuy and saleStatus. Favourite
 * state, cart count and rush reminder are ints that toggleFavorite, addToCart and toggleRemindRush
 * change in place before sending a bindable property change so bound views refresh. Price text
 * goes through MoneyFormatter, and detail images become a Uri list for viewers.
 */
package com.telvira.zhuzhuwang.index.bean;

import android.databinding.Bindable;
import android.net.Uri;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.PictureItemBean;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.mall.bean.GoodsTag;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/*
 * 商品明细
 */
public class GoodsBean extends BaseResponse {
    @JsonField(name = "goodsId")
    public String goodsId;
    @JsonField(name = "shopId")
    public String shopId;
    @JsonField(name = "shopName")
    public String shopName;
    @JsonField(name = "shopImg")
    public String shopImg;
    @JsonField(name = "shareUrl")
    public String shareUrl;
    @JsonField(name = "longitude")
    public String longitude;
    @JsonField(name = "latitude")
    public String latitude;
    @JsonField(name = "grade")
    public double grade;
    @JsonField(name = "goodsCount")
    public String goodsCount;
    @JsonField(name = "imgUrl")
    public String imgUrl;
    @JsonField(name = "goodsName")
    public String goodsName;
    @JsonField(name = "remark")
    public String remark;
    @JsonField(name = "profiles")
    public String profiles;
    @JsonField(name = "price")
    public String price;
    @JsonField(name = "priceOld")
    public String priceOld;
    @JsonField(name = "storage")
    public int storage;
    @JsonField(name = "status")
    public int status;
    @JsonField(name = "saleType")
    public String saleType;
    @JsonField(name = "saleTypeName")
    public String saleTypeName;
    @JsonField(name = "goodsImgs")
    public ArrayList<PictureItemBean> goodsImgs;
    @JsonField(name = "goodsDetails")
    public ArrayList<PictureItemBean> goodsDetails;
    @JsonField(name = "isFavorite")
    public int isFavorite;
    @JsonField(name = "countCart")
    public int countCart;
    @JsonField(name = "isRemindRush")
    public int isRemindRush;
    @JsonField(name = "goodsStatus")
    public int goodsStatus;
    @JsonField(name = "tags")
    public ArrayList<GoodsTag> tags;
    @JsonField(name = "currentTime")
    public String currentTime;
    @JsonField(name = "rushEndTime")
    public String rushEndTime;
    @JsonField(name = "isRushBuy")
    public int isRushBuy;
    @JsonField(name = "rushBeginTime")
    public String rushBeginTime;
    @JsonField(name = "saleStatus")
    public int saleStatus;

    @Bindable
    public int getIsFavorite() {
        return isFavorite;
    }

    @Bindable
    public int getCountCart() {
        return countCart;
    }

    @Bindable
    public int getIsRemindRush() {
        return isRemindRush;
    }

    public boolean isFavorite() {
        return isFavorite != 0;
    }

    /**
     * Any nonzero value counts as favourite and becomes 0, otherwise it becomes 1; a property
     * change id is then sent so bound views re-read the state.
     */
    public void toggleFavorite() {
        if (this.isFavorite()) {
            this.isFavorite = 0;
        } else{
            this.isFavorite = 1;
        }
        notifyPropertyChanged(136);
    }

    /**
     * Exact, case-sensitive match on saleType; a null saleType gives false here and in isInStore.
     */
    public boolean isOnline() {
        return "ONLINE".equals(saleType);
    }

    public boolean isInStore() {
        return "INSTORE".equals(saleType);
    }

    /**
     * Online goods count as sellable unless status is 1.
     */
    public boolean isOnlineSellable() {
        return isOnline() && status != 1;
    }

    public boolean hasProfiles() {
        return StringUtils.isNotEmpty(profiles);
    }

    /**
     * Needs both coordinates non-null; empty strings still pass.
     */
    public boolean isInStoreWithLocation() {
        return isInStore() && longitude != null && latitude != null;
    }

    public double getScore() {
        return grade;
    }

    public String getPriceText() {
        return MoneyFormatter.format(price);
    }

    public String getPriceOldText() {
        return MoneyFormatter.format(priceOld);
    }

    /**
     * True only for a non-empty priceOld that parses above zero, so "0" or "0.00" gives false and
     * "12.5" gives true.
     */
    public boolean hasOldPrice() {
        return !StringUtils.isEmpty(priceOld) && Float.valueOf(priceOld) > 0;
    }

    /**
     * 获取详情图片列表
     */
    public ArrayList<Uri> getImageUris() {
        ArrayList<Uri> list = new ArrayList<>();
        // Entries with an empty imgUrl are skipped, so the result can be shorter than
        // goodsDetails.
        for (PictureItemBean bean : goodsDetails) {
            if (!StringUtils.isEmpty(bean.imgUrl)) {
                list.add(Uri.parse(bean.imgUrl));
            }
        }
        return list;
    }

    /**
     * Badge text for a count: 0 or less gives null, 1 to 99 the digits, above 99 "99+", so 150
     * gives "99+".
     */
    public String formatCount(int count) {
        return count <= 0 ? null  : count > 99 ? "99+" : String.valueOf(count);
    }

    public boolean hasCart() {
        return countCart > 0;
    }

    public void addToCart() {
        // Raises only the local count by one, then sends a property change so bound views showing
        // the cart count refresh.
        ++countCart;
        notifyPropertyChanged(376);
    }

    public boolean isRushBuy(){
        return isRushBuy == 1;
    }

    public boolean isRushBuyOnSale(){
        // An on-sale rush item needs isRushBuy 1 and saleStatus 0, while isRushBuy() checks the
        // first part alone.
        return isRushBuy == 1 && saleStatus == 0;
    }

    public void toggleRemindRush(){
        // Only the value 1 counts as set; any other value, including 0, becomes 1.
        if (this.isRemindRush == 1) {
            this.isRemindRush = 0;
        } else{
            this.isRemindRush = 1;
        }
        notifyPropertyChanged(195);
    }
}
