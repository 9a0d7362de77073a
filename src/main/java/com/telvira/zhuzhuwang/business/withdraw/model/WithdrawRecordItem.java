/*
 * Holds one row of the withdrawal list. Unlike WithdrawRecord it is not a response type. payMoney
 * and accStatus are private, so the row shows them only through its text getters.
 */
package com.telvira.zhuzhuwang.business.withdraw.model;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawRecordItem {

    @JsonField("listId")
    public String listId;

    @JsonField("drawSn")
    public String drawSn;

    @JsonField("bankName")
    public String bankName;

    @JsonField("payMoney")
    private String payMoney;

    @JsonField("accStatus")
    private int accStatus;

    @JsonField("createTime")
    public String createTime;

    public String getPayMoneyText() {
        return MoneyFormatter.format(payMoney);
    }

    /**
     * Uses the same mapping as WithdrawRecord.getStatusText: 1 gets one label, 0 and 2 share
     * another, and any other value gives "".
     */
    public String getStatusText() {
        String statusText = "";
        switch (accStatus) {
            case 1:
                statusText = "审核完成";
                break;
            case 0:
            case 2:
                statusText = "处理中";
                break;
        }
        return statusText;
    }

}
