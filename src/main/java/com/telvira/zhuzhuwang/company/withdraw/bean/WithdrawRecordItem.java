/*
 * List-row form of a withdraw record, parsed from a record page's queryList entries. It formats
 * amounts and labels statuses the same way WithdrawRecord does, but has no audit flags and no base
 * response fields.
 */
package com.telvira.zhuzhuwang.company.withdraw.bean;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.company.AppResources.StringIds;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawRecordItem {

    @JsonField("listId")
    public String listId;

    @JsonField("drawSn")
    public String drawSn;

    @JsonField("payMoney")
    private String payMoney;

    @JsonField("bankName")
    public String bankName;

    @JsonField("createTime")
    public String createTime;

    @JsonField("accStatus")
    private int accStatus;

    public String getPayMoney() {
        // Uses the same pattern as WithdrawRecord.getPayMoney, so list and detail amounts read
        // alike.
        return MoneyFormatter.format(payMoney, "#,###,##0.00");
    }

    /**
     * Maps 0 and 2 to processing, 1 to audit success, and anything else to an empty label.
     */
    public String getStatusText() {
        String result = "";
        switch (accStatus) {
            case 0:
            case 2:
                result = ProviderBase.instance.getString(StringIds.company_processing);
                break;
            case 1:
                result = ProviderBase.instance.getString(StringIds.company_audit_success);
                break;
            default:
                break;
        }
        return result;
    }
}
