/*
 * Holds the full detail of one withdrawal as a response, adding a formatted amount and status
 * helpers derived from accStatus.
 */
package com.telvira.zhuzhuwang.business.withdraw.model;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class WithdrawRecord extends BaseResponse {

    @JsonField("listId")
    public String listId;

    @JsonField("drawSn")
    public String drawSn;

    @JsonField("bankName")
    public String bankName;

    @JsonField("payMoney")
    public String payMoney;

    @JsonField("accStatus")
    public int accStatus;

    @JsonField("createTime")
    public String createTime;

    public String getFormattedPayMoney() {
        // The amount stays a raw string from JSON and is formatted only when it is shown.
        return MoneyFormatter.format(payMoney);
    }

    /**
     * accStatus 1 maps to one label, while 0 and 2 share another label. Any other value, such as
     * 3, falls through the switch and returns the empty string.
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

    public boolean isReviewed() {
        // True for every non-zero status, including 2, even though getStatusText gives 2 the same
        // label as 0.
        return accStatus != 0;
    }

    public boolean isApproved() {
        return accStatus == 1;
    }

}
