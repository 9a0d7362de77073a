/*
 * Carries the checkout summary for one cart: goods, coupon, postage, discount, fee and payable
 * amounts and the default address from JSON, plus display helpers. The list of payable methods is
 * not parsed from JSON; supportsPayMethod reads it and builds an upper-case name cache from it on
 * first use, which later calls reuse.
 */
package com.telvira.zhuzhuwang.cart.bean;

import com.telvira.resource.network.BaseResponse;
import com.telvira.library.util.DecimalMath;
import com.telvira.library.util.StringUtils;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.PayTypeBean;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

/**
 * 描述：购物车支付页面信息Bean
 */

public class CartSettlementBean extends BaseResponse {
    @JsonField(name = "goodsList")
    public ArrayList<CartGoodsItemBean> goods;

    @JsonField(name = "ticket")
    public CouponItemBean coupon;

    @JsonField(name = "postage")
    public double postage;

    /**
     * 满减的钱数
     */
    @JsonField(name = "discountMoney")
    public String discountMoney;

    @JsonField(name = "rateName")
    public String rateName;

    @JsonField(name = "rateMoney")
    public String rateMoney;

    @JsonField(name = "billMoney")
    public String billMoney;

    @JsonField(name = "payMoney")
    public String payMoney;

    @JsonField(name = "defaultAddr")
    public AddressItemBean defaultAddress;

    /**
     * Ignored by the JSON parser, so it stays null unless assigned in code; supportsPayMethod
     * answers false while it is null or empty.
     */
    @JsonIgnore
    public ArrayList<PayTypeBean> payMethods;

    @JsonField(name = "rate")
    private double rate;

    @JsonIgnore
    public ArrayList<String> upperPayMethodNames;

    /**
     * Adds each item's quantity string to a running string total with DecimalMath.add2, starting
     * from "0"; with no goods the result is (0件).
     */
    public String getTotalCount() {
        String count = "0";
        for (CartGoodsItemBean tmp : goods) {
            count = DecimalMath.add2(count, tmp.getGoodsNum());
        }
        return "(" + count + "件)";
    }

    public String getRateNameText() {
        return StringUtils.isEmpty(rateName) ? "" : "(" + rateName + ")";
    }

    public String getRateMoneyText() {
        return StringUtils.isEmpty(rateMoney) ? "" : "-￥" + rateMoney;
    }

    public boolean hasCoupon() {
        return coupon != null;
    }

    public boolean hasRate(){
        return rate != 0f;
    }

    /**
     * The rate is scaled by ten before formatting, so a rate of 0.8 reaches the format string as
     * 8.0.
     */
    public String getDiscountText() {
        return ProviderBase.context.getString(R.string.format_discount, String.valueOf(rate * 10));
    }

    /**
     * 有遍历检查，谨慎调用
     */
    public boolean supportsPayMethod(String payMethodName) {
        if (payMethods == null || payMethods.size() == 0 || StringUtils.isEmpty(payMethodName)) {
            return false;
        }
        // The cache is built once and never rebuilt, so changes to payMethods after the first call
        // are not seen.
        if (upperPayMethodNames == null) {
            upperPayMethodNames = new ArrayList<>();
            for (PayTypeBean tmp : payMethods) {
                upperPayMethodNames.add(tmp.payType.toUpperCase());
            }
        }
        return upperPayMethodNames.contains(payMethodName.toUpperCase());
    }
}
