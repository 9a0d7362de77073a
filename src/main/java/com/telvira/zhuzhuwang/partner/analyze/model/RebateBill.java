/*
 * Holds one rebate bill parsed from JSON, with every value kept as a string, and derives display
 * text from it. Money fields go through MoneyFormatter, the mobile number is masked, and payType
 * is turned into a localized payment name.
 */
package com.telvira.zhuzhuwang.partner.analyze.model;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.partner.R;
import com.belvebex.library.json.annotation.JsonField;

public class RebateBill {
    /**
     * Matched case-insensitively in getPayTypeName, except SHANGYX_UNION, which needs an exact
     * match.
     */
    private static final String ALIPAY_PAY_TYPE = "ALIPAY";
    private static final String WECHAT_PAY_TYPE = "WECHAT";
    private static final String SHANGYX_WECHAT_PAY_TYPE = "SHANGYX_WECHAT";
    private static final String UNIONPAY_PAY_TYPE = "UNIONPAY";
    private static final String SHANGYX_UNION_PAY_TYPE = "SHANGYX_UNION";

    @JsonField("billId")
    public String billId;

    @JsonField("billTime")
    public String billTime;

    @JsonField("orderSn")
    public String orderSn;

    @JsonField("createTime")
    public String createTime;

    @JsonField("shopName")
    public String shopName;

    @JsonField("userName")
    public String userName;

    @JsonField("mobile")
    public String mobile;

    @JsonField("billType")
    public String billType;

    @JsonField("billMoney")
    public String billMoney;

    @JsonField("payMoney")
    public String payMoney;

    @JsonField("rebateMoney")
    public String rebateMoney;

    @JsonField("status")
    public String status;

    @JsonField("statusName")
    public String statusName;

    @JsonField("payType")
    public String payType;

    @JsonField("payTime")
    public String payTime;

    @JsonField("saleType")
    public String saleType;

    public String getFormattedBillMoney() {
        return MoneyFormatter.format(billMoney);
    }

    public String getFormattedPayMoney() {
        return MoneyFormatter.format(payMoney);
    }

    public String getFormattedRebateMoney() {
        return MoneyFormatter.format(rebateMoney);
    }

    public String getMaskedMobile() {
        // Masks the middle four digits of each run of 11 digits, so 12345678901 becomes
        // 123****8901. Input without such a run comes back unchanged, and an empty mobile gives an
        // empty string.
        return StringUtils.isEmpty(mobile) ? "" : mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public String getPayTypeName() {
        // The constants are the receivers, so a null payType matches nothing and the method
        // returns null.
        if (ALIPAY_PAY_TYPE.equalsIgnoreCase(payType)) {
            return ProviderBase.appContext.getString(R.string.pay_type_alipay);
        } else if (WECHAT_PAY_TYPE.equalsIgnoreCase(payType) || SHANGYX_WECHAT_PAY_TYPE.equalsIgnoreCase(payType)) {
            return ProviderBase.appContext.getString(R.string.pay_type_wechat);
        } else if (UNIONPAY_PAY_TYPE.equalsIgnoreCase(payType) || SHANGYX_UNION_PAY_TYPE.equals(payType)) {
            return ProviderBase.appContext.getString(R.string.pay_type_unionpay);
        } else {
            // Unknown or null codes give null, so callers must handle a missing label.
            return null;
        }
    }
}
