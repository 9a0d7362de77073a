/*
 * One bill entry mapped from JSON; amounts arrive as raw strings, and each money getter passes its
 * field through MoneyFormatter.format before returning it.
 */
package com.telvira.zhuzhuwang.business.revenue.bill;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class BillRecord {
    @JsonField(value = "mobile")
    public String mobile;
    @JsonField(value = "orderSn")
    public String orderSn;
    @JsonField(value = "discountMoney")
    public String discountMoney;
    @JsonField(value = "payMoney")
    public String payMoney;
    @JsonField(value = "billTime")
    public String billTime;
    @JsonField(value = "billMoney")
    private String billMoney;
    @JsonField(value = "accMoney")
    private String accMoney;
    /**
     * Mapped from the key rebateBus, with rebateMoney named as the alternate key.
     */
    @JsonField(value = "rebateBus", alternate = "rebateMoney")
    private String rebateMoney;

    public String getBillMoney() {
        return MoneyFormatter.format(billMoney);
    }

    /**
     * discountMoney and payMoney are also public, so callers can read them raw; these getters
     * return the formatted form.
     */
    public String getDiscountMoney() {
        return MoneyFormatter.format(discountMoney);
    }

    public String getPayMoney() {
        return MoneyFormatter.format(payMoney);
    }

    public String getAccMoney() {
        return MoneyFormatter.format(accMoney);
    }

    public String getRebateMoney() {
        return MoneyFormatter.format(rebateMoney);
    }
}
