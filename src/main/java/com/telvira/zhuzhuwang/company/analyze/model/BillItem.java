/*
 * Holds one bill row parsed from JSON and offers display helpers. Money fields pass through
 * MoneyFormatter, the mobile number is masked, and payType codes map to localized payment names.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.belvebex.library.json.annotation.JsonField;

public class BillItem {

    private static final String ALIPAY_TYPE = "ALIPAY";
    private static final String WECHAT_TYPE = "WECHAT";
    private static final String SHANGYX_WECHAT_TYPE = "SHANGYX_WECHAT";
    private static final String UNIONPAY_TYPE = "UNIONPAY";
    private static final String SHANGYX_UNION_TYPE = "SHANGYX_UNION";

    @JsonField(name = "shopName")
    public String shopName;

    @JsonField(name = "orderSn")
    public String orderSn;

    @JsonField(name = "userName")
    public String userName;

    @JsonField(name = "mobile")
    public String mobile;

    @JsonField(name = "billId")
    public String billId;

    @JsonField(name = "createTime")
    public String createTime;

    @JsonField(name = "billTime")
    public String billTime;

    @JsonField(name = "billMoney")
    public String billMoney;

    @JsonField(name = "billType")
    public String billType;

    @JsonField(name = "payType")
    public String payType;

    @JsonField(name = "payMoney")
    public String payMoney;

    @JsonField(name = "payTime")
    public String payTime;

    @JsonField(name = "rebateMoney")
    public String rebateMoney;

    @JsonField(name = "saleType")
    public String saleType;

    /**
     * Filled from the JSON key statusName, not statusText.
     */
    @JsonField(name = "statusName")
    public String statusText;

    /**
     * Filled from the JSON key accStatus.
     */
    @JsonField(name = "accStatus")
    public String accountStatus;

    /**
     * All three money helpers hand the raw string to MoneyFormatter unchanged.
     */
    public String formatBillMoney() {
        return MoneyFormatter.format(billMoney);
    }

    public String formatPayMoney() {
        return MoneyFormatter.format(payMoney);
    }

    public String formatRebateMoney() {
        return MoneyFormatter.format(rebateMoney);
    }

    public String maskMobile() {
        // In each 11-digit match, the first three and last four digits are kept and the middle
        // four become asterisks. A string with no such match comes back unchanged, and one for
        // which StringUtils.isEmpty holds gives an empty string.
        return StringUtils.isEmpty(mobile) ? "" : mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public String getPayTypeName() {
        // An unknown or null payType returns null, since equalsIgnoreCase(null) is false. Both
        // WeChat codes share one label and both UnionPay codes share another; only SHANGYX_UNION
        // is compared case-sensitively.
        if (ALIPAY_TYPE.equalsIgnoreCase(payType)) {
            return ProviderBase.context.getString(AppResources.StringIds.pay_type_alipay);
        } else if (WECHAT_TYPE.equalsIgnoreCase(payType) || SHANGYX_WECHAT_TYPE.equalsIgnoreCase(payType)) {
            return ProviderBase.context.getString(AppResources.StringIds.pay_type_wechat);
        } else if (UNIONPAY_TYPE.equalsIgnoreCase(payType) || SHANGYX_UNION_TYPE.equals(payType)) {
            return ProviderBase.context.getString(AppResources.StringIds.pay_type_unionpay);
        } else {
            return null;
        }
    }
}
