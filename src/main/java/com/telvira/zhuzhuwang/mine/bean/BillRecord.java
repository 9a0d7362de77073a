/*
 * One bill entry inside a BillPage; identity and display fields are public, while the amount and
 * comment flag stay private and are reached only through the two accessors.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class BillRecord {
    @JsonField(name = "busLogo")
    public String busLogo;
    @JsonField(name = "busName")
    public String busName;
    @JsonField(name = "payTime")
    public String payTime;
    @JsonField(name = "billId")
    public String billId;
    @JsonField(name = "orderSn")
    public String orderSn;
    @JsonField(name = "payMoney")
    private String payMoney;
    @JsonField(name = "isComment")
    private int isComment;

    /**
     * The raw payMoney string has no getter, so the MoneyFormatter result is the only view of the
     * amount.
     */
    public String getPayMoneyText() {
        return MoneyFormatter.format(payMoney);
    }

    /**
     * Only an isComment of exactly 0 returns true; 1, -1 or any other value returns false.
     */
    public boolean isCommentable() {
        return isComment == 0;
    }
}
