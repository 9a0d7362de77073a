/*
 * A withdrawal record response whose numeric status, accStatus, drives a display label and two
 * flags, and whose pay amount is formatted for display.
 */
package com.telvira.zhuzhuwang.partner.withdraw.data;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawRecord extends BaseResponse {

    @JsonField(value = "listId")
    public String listId;
    
    @JsonField(value = "drawSn")
    public String drawSn;
    
    @JsonField(value = "bankName")
    public String bankName;

    @JsonField(value = "payMoney")
    public String payMoney;

    @JsonField(value = "createTime")
    public String createTime;
    
    @JsonField(value = "accStatus")
    public int accStatus;

    public String getPayMoneyText() {
        // The pattern groups thousands with commas and always shows two decimal places.
        return MoneyFormatter.format(payMoney, "#,###,##0.00");
    }

    public String getStatusText() {
        // A status other than 0, 1 or 2 matches no case and returns this empty label.
        String statusText = "";
        switch (accStatus) {
            case 1:
                // 审核通过
                statusText = ProviderBase.instance.getString(
                        PartnerResources.string.partner_audit_success);
                break;
            case 0:
                // 处理中
            case 2:
                statusText = ProviderBase.instance.getString(
                        PartnerResources.string.partner_processing);
                break;
        }
        return statusText;
    }

    public boolean isProcessed() {
        // True for every status except 0, so status 2 counts as processed while its label still
        // reads processing and isSuccess stays false.
        return accStatus != 0;
    }

    public boolean isSuccess() {
        return accStatus == 1;
    }
    
}
