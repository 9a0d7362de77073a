/*
 * Holds one bill row parsed from JSON, each field bound to the key of the same name; billTime is
 * read only through its getter, and getDisplayMoney turns the raw billMoney string into signed
 * display text.
 */
package com.telvira.zhuzhuwang.business.trade.bill;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 交易账单
 */
public class TradeBill {
    @JsonField(name = "billId")
    public String billId;
    @JsonField(name = "orderSn")
    public String orderSn;
    @JsonField(name = "userName")
    public String userName;
    @JsonField(name = "mobile")
    public String mobile;

    @JsonField(name = "billMoney")
    public String billMoney;
    @JsonField(name = "logo")
    public String logo;

    @JsonField(name = "billTime")
    private String billTime;

    public String getBillTime() {
        return billTime;
    }

    public String getDisplayMoney() {
        // A plus sign is always put before whatever MoneyFormatter returns for billMoney.
        return "+" + MoneyFormatter.format(billMoney);
    }
}
