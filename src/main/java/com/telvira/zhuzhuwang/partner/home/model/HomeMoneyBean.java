/*
 * Response body for the home money request. It holds two raw amount strings from the JSON fields
 * sumMoney and todayMoney, and getters format them with the pattern #,###,##0.00.
 */
package com.telvira.zhuzhuwang.partner.home.model;

import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class HomeMoneyBean extends BaseResponse {

    @JsonField(name = "sumMoney")
    public String sumMoney;

    @JsonField(name = "todayMoney")
    private String todayMoney;

    public String getTodayMoney() {
        return MoneyFormatter.format(todayMoney, "#,###,##0.00");

    }
    public String getSumMoney() {
        return MoneyFormatter.format(sumMoney, "#,###,##0.00");
    }


}
