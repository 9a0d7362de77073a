/*
 * Response body for one consumption record, mapped from JSON by field name; the info inherited
 * from BaseResponse is what the detail screen passes to its refresh layout. The three amount
 * getters return the raw money strings run through MoneyFormatter, while the raw values stay in
 * the public fields.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.model;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class ConsumptionDetail extends BaseResponse {
    @JsonField("orderId")
    public String orderId;

    @JsonField("orderSn")
    public String orderSn;

    @JsonField("billType")
    public String billType;

    @JsonField("userName")
    public String userName;

    @JsonField("mobile")
    public String mobile;

    @JsonField("billMoney")
    public String billMoney;

    @JsonField("payMoney")
    public String payMoney;

    @JsonField("accMoney")
    public String accMoney;

    @JsonField("payType")
    public String payType;

    @JsonField("payTime")
    public String payTime;

    public String getBillMoney() {
        return MoneyFormatter.format(billMoney);
    }

    public String getPayMoney() {
        return MoneyFormatter.format(payMoney);
    }

    public String getAccMoney() {
        return MoneyFormatter.format(accMoney);
    }
}
