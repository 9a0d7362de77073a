/*
 * One bill entry as parsed from JSON. Identity, order and time fields are exposed raw. The three
 * money fields stay private and are read only through getters that pass them through
 * MoneyFormatter.
 */
package com.telvira.zhuzhuwang.partner.profit.bill;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class BillRecord {
    @JsonField(name = "userId")
    public String userId;
    @JsonField(name = "mobile")
    public String mobile;
    @JsonField(name = "orderSn")
    public String orderSn;
    @JsonField(name = "billTime")
    public String billTime;

    /**
     * Private, so outside code reads it only through getBillMoney, which formats it first.
     */
    @JsonField(name = "billMoney")
    private String billMoney;
    @JsonField(name = "discountMoney")
    private String discountMoney;
    @JsonField(name = "rebateMoney")
    private String rebateMoney;

    public String getBillMoney() {
        return MoneyFormatter.format(billMoney);
    }

    public String getDiscountMoney() {
        return MoneyFormatter.format(discountMoney);
    }

    public String getRebateMoney() {
        return MoneyFormatter.format(rebateMoney);
    }
}
