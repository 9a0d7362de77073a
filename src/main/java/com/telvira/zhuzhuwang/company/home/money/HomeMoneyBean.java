/*
 * Response body for the home screen amounts, with getters that format the raw strings for display.
 */
package com.telvira.zhuzhuwang.company.home.money;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 首页信息
 */
public class HomeMoneyBean extends BaseResponse {
    /**
     * 总金额
     */
    @JsonField(name = "sumMoney")
    public String sumMoney;
    /**
     * 今日金额
     */
    @JsonField(name = "todayMoney")
    private String todayMoney;

    /**
     * @return 格式化后的今日金额
     */
    public String getFormattedTodayMoney() {
        // The pattern asks for thousands grouping and exactly two decimal places.
        return MoneyFormatter.format(todayMoney, "#,###,##0.00");
    }

    /**
     * @return 格式化后的总金额
     */
    public String getFormattedSumMoney() {
        // Uses the same pattern as the today amount, so both figures look alike.
        return MoneyFormatter.format(sumMoney, "#,###,##0.00");
    }
}
