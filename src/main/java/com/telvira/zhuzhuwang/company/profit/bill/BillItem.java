/*
 * Holds one bill record parsed from JSON. The money fields stay private as raw strings and are
 * read only through getters that pass them to MoneyFormatter.format, while the time, mobile, user
 * and order fields are read directly.
 */
package com.telvira.zhuzhuwang.company.profit.bill;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class BillItem {
    /**
     * Raw value; read it through getBillMoney to get the formatted form.
     */
    @JsonField(value = "billMoney")
    private String billMoney;

    @JsonField(value = "discountMoney")
    private String discountMoney;

    @JsonField(value = "billTime")
    public String billTime;

    @JsonField(value = "mobile")
    public String mobile;

    @JsonField(value = "rebateMoney")
    private String rebateMoney;

    @JsonField(value = "userId")
    public String userId;

    @JsonField(value = "orderSn")
    public String orderSn;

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
