/*
 * One row of a bill list, read from JSON. The two amounts are private, so outside code sees them
 * only as text formatted with the pattern "#,###,##0.00", which asks for thousands grouping and
 * two decimal places.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class BillItemBean{

    @JsonField(name = "orderSn")
    public String orderSn; //订单号

    @JsonField(name = "mobile")
    public String mobile; //用户电话


    @JsonField(name = "billId")
    public String billId;

    @JsonField(name = "payMoney")
    private String payMoney; //付款金额

    /**
     * Readable only through getRebateText.
     */
    @JsonField(name = "rebatePartner")
    private String rebatePartner; //返利金额

    @JsonField(name = "payTime")
    public String payTime;

    public BillItemBean() {
    }

    public String getPayMoneyText() {
        return MoneyFormatter.format(payMoney,  "#,###,##0.00");
    }

    public String getRebateText() {
        return MoneyFormatter.format(rebatePartner,  "#,###,##0.00");
    }

}
