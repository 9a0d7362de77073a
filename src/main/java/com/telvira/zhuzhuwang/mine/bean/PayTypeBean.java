/*
 * Describes one payment option from the server. payType is matched case-insensitively against four
 * known values, and from that the class derives the code sent onward, an icon and a display name.
 * Icons and names are loaded through ProviderBase.instance used as the Context.
 */
package com.telvira.zhuzhuwang.mine.bean;

import android.graphics.drawable.Drawable;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.json.annotation.JsonField;

import android.support.v4.content.ContextCompat;

/**
 * 支付方式
 */
public class PayTypeBean {
    /**
     * APP商家code
     * 
     */
    @JsonField(value = "appCode")
    public String appCode;
    /**
     * 支付方式
     * 
     */
    @JsonField(value = "payType")
    public String payType;

    public String getPayCode() {
        // Union pay always returns the fixed upper-case code; every other type is lower-cased, so
        // "ALIPAY" gives "alipay".
        return isUnionPay() ? "SHANGYX_UNION" : payType.toLowerCase();
    }
    public boolean isAlipay() {
        return "alipay".equalsIgnoreCase(payType);
    }

    public boolean isWechat() {
        return "wechat".equalsIgnoreCase(payType);
    }

    public boolean isShangyxWechat() {
        return "shangyx_wechat".equalsIgnoreCase(payType);
    }

    public boolean isUnionPay() {
        return "SHANGYX_UNION".equalsIgnoreCase(payType);
    }
    public Drawable getIcon() {
        // The two wechat variants share one icon, and an unmatched payType gives a null drawable.
        return  isAlipay() ? ContextCompat.getDrawable(ProviderBase.instance,R.mipmap.ic_payment_alipay) : isWechat() ? ContextCompat.getDrawable(ProviderBase.instance,R.mipmap.ic_payment_wechat) : isShangyxWechat() ? ContextCompat.getDrawable(ProviderBase.instance,R.mipmap.ic_payment_wechat) : isUnionPay() ?ContextCompat.getDrawable(ProviderBase.instance,R.mipmap.ic_payment_unionpay) :null;
    }

    public String getName() {
        // Both wechat variants show the same wechat string, and an unmatched payType shows the
        // fixed fallback "其他支付方式".
        return isAlipay() ? ProviderBase.instance.getString(R.string.alipay) : isWechat() ? ProviderBase.instance.getString(R.string.wechat) : isShangyxWechat() ? ProviderBase.instance.getString(R.string.wechat) : isUnionPay() ? ProviderBase.instance.getString(R.string.union_pay) : "其他支付方式";
    }
}
