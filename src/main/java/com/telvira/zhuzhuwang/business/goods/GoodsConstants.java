/*
 * Holds the shared keys, tab type codes, page sizes and delivery codes for the goods screens, with
 * two small helpers that build display text.
 */
package com.telvira.zhuzhuwang.business.goods;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.business.R;

public class GoodsConstants {
    public static final String KEY_GOODS_ID = "goodsId";

    /**
     * Type codes 1 to 4, one per tab of GoodsPagerAdapter, are handed to each GoodsListFragment
     * under KEY_GOODS_TYPE.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_ON_SHELF_AUDIT = 2;
    public static final int TYPE_ON_SALE = 3;
    public static final int TYPE_NOT_ON_SHELF = 4;
    public static final String KEY_GOODS_TYPE = "goodsType";

    public static final int SMALL_PAGE_SIZE = 5;
    public static final int PAGE_SIZE = 10;
    public static final int LARGE_PAGE_SIZE = 20;

    public static final int MAX_PAGE_SIZE = LARGE_PAGE_SIZE;

    public static final String DELIVERY_ONLINE = "ONLINE";
    public static final String DELIVERY_INSTORE = "INSTORE";
    public static final String STATUS_ALL = "ALL";

    /**
     * For example, formatFraction(3, 10) returns "3/10".
     */
    public static String formatFraction(int numerator, int denominator) {
        return numerator + "/" + denominator;
    }

    /**
     * Matches ONLINE and INSTORE case-sensitively. Any other value, null included, yields null,
     * because a constant's equals returns false for null.
     */
    public static String getDeliveryLabel(String deliveryType) {
        if (DELIVERY_ONLINE.equals(deliveryType)) {
            return ProviderBase.instance.getString(R.string.business_home_delivery);
        } else if (DELIVERY_INSTORE.equals(deliveryType)) {
            return ProviderBase.instance.getString(R.string.business_buy_at_store);
        } else {
            return null;
        }
    }
}
