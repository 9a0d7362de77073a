/*
 * Order data for buying a coupon: the coupon, a rate name, discount and payment amounts, and a pay
 * type list that is excluded from JSON mapping and set by direct assignment. matchesRate checks a
 * trade type against those pay types.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.mine.bean.PayTypeBean;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

/**
 * 购物券订单数据
 */

public class CouponOrderBean extends BaseResponse {
    @JsonField(name = "ticket")
    public CouponItemBean ticket;
    @JsonField(name = "rateName")
    private String rateName;
    @JsonField(name = "discountMoney")
    public String discountMoney;
    @JsonField(name = "payMoney")
    public String payMoney;
    @JsonIgnore
    public ArrayList<PayTypeBean> rateList;
    @JsonIgnore
    public ArrayList<String> rateNames;

    public boolean hasTicket() {
        return ticket != null;
    }

    public String getRateName() {
        return rateName;
    }

    /**
     * Returns false for a null or empty rateList or an empty tradeType. Matching ignores case, so
     * payType abc matches tradeType ABC.
     */
    public boolean matchesRate(String tradeType) {

        if (rateList == null || rateList.size() == 0 || StringUtils.isEmpty(tradeType)) {
            return false;
        }

        // The uppercased names are built once and cached, so rateList must be filled before the
        // first call; later changes to it are not seen.
        if (rateNames == null) {
            rateNames = new ArrayList<>();
            for (PayTypeBean bean : rateList) {
                rateNames.add(bean.payType.toUpperCase());
            }
        }
        return rateNames.contains(tradeType.toUpperCase());
    }
}
