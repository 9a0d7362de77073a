/*
 * One entry of the withdrawal record list, with the same fields and status labelling as
 * WithdrawRecord but without a response status or the status flags.
 */
package com.telvira.zhuzhuwang.partner.withdraw.data;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawRecordItem {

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
        // Pay amount with thousands grouped and two decimal places.
        return MoneyFormatter.format(payMoney, "#,###,##0.00");
    }

    public String getStatusText() {
        String statusText = "";
        // Status 1 maps to the approved label, 0 falls through to share the processing label with
        // 2, and any other value returns an empty string.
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
    
}
