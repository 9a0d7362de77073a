/*
 * Holds one customer entry for a coupon as parsed from JSON, with a helper that masks the mobile
 * number for display.
 */
package com.telvira.zhuzhuwang.business.coupon.bean;

import com.belvebex.library.json.annotation.JsonField;

public class CouponCustomerBean {
    @JsonField("ticketId")
    public String ticketId;
    @JsonField("custId")
    public String custId;
    @JsonField("realName")
    public String realName;
    @JsonField("headImg")
    public String headImg;
    @JsonField("mobile")
    public String mobile;
    @JsonField("recvTime")
    public String recvTime;

    /**
     * mobile must be non-null. Each run of 3+4+4 digits has its middle four replaced, so
     * 12345678901 becomes 123****8901, and other forms come back unchanged.
     */
    public String getMaskedMobile() {
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
