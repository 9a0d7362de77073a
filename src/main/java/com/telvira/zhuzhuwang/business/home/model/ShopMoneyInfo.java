/*
 * Holds the four amounts as the raw strings parsed from JSON, and formats one through
 * MoneyFormatter on each getter call.
 */
package com.telvira.zhuzhuwang.business.home.model;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * The shop's takings shown on the merchant home: today, this month and in total.
 */
public class ShopMoneyInfo extends BaseResponse {

    @JsonField(name = "todayMoney")
    public String todayMoney;

    @JsonField(name = "monthMoney")
    public String monthMoney;

    @JsonField(name = "sumMoney")
    public String sumMoney;

    @JsonField(name = "canDrawMoney")
    public String canDrawMoney;

    /**
     * The getters do not follow the field names: statistic is canDrawMoney, expend is todayMoney,
     * amount is monthMoney and shopDiscount is sumMoney.
     */
    public String getStatistic() {
        return MoneyFormatter.format(canDrawMoney);
    }

    public String getExpend() {
        return MoneyFormatter.format(todayMoney);
    }

    public String getAmount() {
        return MoneyFormatter.format(monthMoney);
    }

    public String getShopDiscount() {
        return MoneyFormatter.format(sumMoney);
    }
}
