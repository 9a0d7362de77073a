/*
 * Represents one shop's group of cart goods and tracks which goods are checked and their summed
 * price as a bindable total. selectAll and updateTotal both update goodsNums, keyed by goodsId,
 * and totalPrice, then signal the binding. Only the shop id, shop name, the two amounts and
 * goodsNums travel through a Parcel; the goods list is not written.
 */
package com.telvira.zhuzhuwang.cart.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ShoppingCartStoreItemBean extends BaseResponse implements Parcelable {
    @JsonField(name = "shopId")
    public String shopId;

    @JsonField(name = "shopName")
    public String shopName;

    @JsonField(name = "goodsLists")
    public ArrayList<CartGoodsItemBean> goods;

    /**
     * Maps goodsId to quantity for checked goods only; its size is compared with goods to tell
     * whether every item is checked.
     */
    @JsonIgnore
    public HashMap<String, String> goodsNums = new HashMap<>();

    @JsonIgnore
    private double amount;

    @JsonIgnore
    public double totalPrice;

    public ShoppingCartStoreItemBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; goods is not read, so it is null
     * in the rebuilt copy.
     */
    public ShoppingCartStoreItemBean(Parcel in) {
        shopId = in.readString();
        shopName = in.readString();
        amount = in.readDouble();
        totalPrice = in.readDouble();
        goodsNums = in.readHashMap(HashMap.class.getClassLoader());
    }

    @Bindable
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        // 通知 totalPrice 绑定属性更新
        notifyPropertyChanged(359);
    }

    /**
     * Checking recomputes the sum over all goods, e.g. price "2.5" with quantity "2" adds 5.0, and
     * records every quantity; unchecking zeroes the total and empties the map but leaves amount as
     * it was.
     */
    public void selectAll(boolean checked) {
        if (checked) {
            amount = 0D;
            for (CartGoodsItemBean item : goods) {
                String price = item.price;
                String goodsNum = item.getGoodsNum();
                amount += (price == null ? 0D : Double.valueOf(price)) * (goodsNum == null ? 0 : Integer.valueOf(goodsNum));
                goodsNums.put(item.goodsId, goodsNum);
            }
            totalPrice = amount;
        } else {
            totalPrice = 0D;
            goodsNums.clear();
        }
        notifyPropertyChanged(359);
    }

    public boolean updateTotal(boolean checked, String goodsId, String price, String goodsNum) {
        double temp = price == null ? 0 : Double.valueOf(price);
        int num = goodsNum == null ? 0 : Integer.valueOf(goodsNum);
        if (checked) {
            totalPrice += temp * num;
            goodsNums.put(goodsId, goodsNum);
        } else {
            totalPrice -= temp * num;
            goodsNums.remove(goodsId);
        }
        // Rounds half-up to two decimals to drop floating-point drift, e.g. 10.0 plus 3.33 × 3 is
        // stored as 19.99.
        totalPrice = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        notifyPropertyChanged(359);
        // True once goodsNums has as many entries as goods; a goodsId put twice counts only once.
        return goodsNums.size() == goods.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeDouble(amount);
        dest.writeDouble(totalPrice);
        dest.writeMap(goodsNums);
    }

    public static final Creator<ShoppingCartStoreItemBean> CREATOR = new Creator<ShoppingCartStoreItemBean>() {
        @Override
        public ShoppingCartStoreItemBean createFromParcel(Parcel in) {
            return new ShoppingCartStoreItemBean(in);
        }

        @Override
        public ShoppingCartStoreItemBean[] newArray(int size) {
            return new ShoppingCartStoreItemBean[size];
        }
    };
}
