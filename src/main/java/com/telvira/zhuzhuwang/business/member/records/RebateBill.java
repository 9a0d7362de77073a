/*
 * Response for a rebate bill's detail, mapped from JSON fields including the shop name, avatar and
 * rebate amount. Money fields stay raw strings and are formatted on demand through MoneyFormatter.
 * The mobile number is masked for display. The payment type code becomes a localized label through
 * the application context.
 */
package com.telvira.zhuzhuwang.business.member.records;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.R;
import com.belvebex.library.json.annotation.JsonField;

public class RebateBill extends BaseResponse {

    /**
     * Pay type codes checked against payType; the two wechat codes share one label and the two
     * union codes share another.
     */
    private static final String PAY_ALIPAY = "ALIPAY";
    private static final String PAY_WECHAT = "WECHAT";
    private static final String PAY_SHANGYX_WECHAT = "SHANGYX_WECHAT";

    private static final String PAY_UNIONPAY = "UNIONPAY";
    private static final String PAY_SHANGYX_UNION = "SHANGYX_UNION";

    /**
     * 账单id
     */
    @JsonField(name = "billId")
    public String billId;

    /**
     * 账单时间
     */
    @JsonField(name = "billTime")
    public String billTime;

    /**
     * 账单生成时间
     */
    @JsonField(name = "createTime")
    public String createTime;

    /**
     * 商家名
     */
    @JsonField(name = "shopName")
    public String shopName;

    /**
     * 订单号
     */
    @JsonField(name = "orderSn")
    public String orderSn;

    /**
     * 账单类型
     */
    @JsonField(name = "billType")
    public String billType;

    /**
     * 用户姓名
     */
    @JsonField(name = "userName")
    public String userName;

    /**
     * 用户电话
     */
    @JsonField(name = "mobile")
    public String mobile;

    /**
     * 头像
     */
    @JsonField(name = "headImg")
    public String headImg;

    /**
     * 账单金额
     */
    @JsonField(name = "billMoney")
    public String billMoney;

    /**
     * 实际支付金额
     */
    @JsonField(name = "payMoney")
    public String payMoney;

    /**
     * 返利金额
     */
    @JsonField(name = "rebateMoney")
    public String rebateMoney;

    /**
     * 返利状态名
     */
    @JsonField(name = "statusName")
    public String statusName;

    /**
     * 支付方式
     */
    @JsonField(name = "payType")
    public String payType;

    /**
     * 支付日期
     */
    @JsonField(name = "payTime")
    public String payTime;

    /**
     * 销售类型
     */
    @JsonField(name = "saleType")
    public String saleType;

    /**
     * Formats on each call, so the raw billMoney field keeps the value the server sent.
     */
    public String getFormattedBillMoney() {
        return MoneyFormatter.format(billMoney);
    }

    public String getFormattedPayMoney() {
        return MoneyFormatter.format(payMoney);
    }

    public String getFormattedRebateMoney() {
        return MoneyFormatter.format(rebateMoney);
    }

    /**
     * 获取脱敏后的手机号
     */
    public String getMaskedMobile() {
        // A missing or empty number yields an empty string; otherwise 13812345678 becomes
        // 138****5678.
        if (StringUtils.isEmpty(mobile)) {
            return "";
        }
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 获取支付方式文字
     */
    public String getPayTypeName() {
        // Matching ignores case except for SHANGYX_UNION, which must match exactly. A null or
        // unrecognised payType returns null, so callers must handle a missing label.
        // ProviderBase.appContext must be set before this runs.
        if (PAY_ALIPAY.equalsIgnoreCase(payType)) {
            return ProviderBase.appContext.getString(R.string.pay_type_alipay);
        } else if (PAY_WECHAT.equalsIgnoreCase(payType) || PAY_SHANGYX_WECHAT.equalsIgnoreCase(payType)) {
            return ProviderBase.appContext.getString(R.string.pay_type_wechat);
        } else if (PAY_UNIONPAY.equalsIgnoreCase(payType) || PAY_SHANGYX_UNION.equals(payType)) {
            return ProviderBase.appContext.getString(R.string.pay_type_unionpay);
        }
        return null;
    }
}
