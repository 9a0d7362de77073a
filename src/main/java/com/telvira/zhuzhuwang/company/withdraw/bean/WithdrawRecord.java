/*
 * Represents one withdraw record response parsed from JSON. Its getters turn the raw amount into
 * formatted money text, and turn the numeric accStatus into a localized status label and audit
 * flags.
 */
package com.telvira.zhuzhuwang.company.withdraw.bean;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.company.AppResources.StringIds;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawRecord extends BaseResponse {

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

    /**
     * Formats the raw payMoney string through MoneyFormatter with the pattern #,###,##0.00, which
     * asks for thousands grouping and two decimal places.
     */
    public String getPayMoney() {
        return MoneyFormatter.format(payMoney, "#,###,##0.00");
    }

    /**
     * Status 0 and 2 both read as processing, and 1 reads as audit success. Any other value yields
     * an empty string, so the label can be blank while isAudited returns true.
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

    // Any status other than 0 means the request has been handled.
    public boolean isAudited() {
        return accStatus != 0;
    }

    /**
     * Only status 1 counts as success; status 2 counts as audited but not successful.
     */
    public boolean isAuditSuccess() {
        return accStatus == 1;
    }
}
