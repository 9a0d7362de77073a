/*
 * Extra data carried with a message and parsed from JSON; the TYPE constants give the string codes
 * to compare with messageType, and title, url, billId and shopId come from their same-named keys.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.belvebex.library.json.annotation.JsonField;

public class MessageExtra {
    public static final String TYPE_SHOP_ORDER = "SHOPORDER";
    public static final String TYPE_SHOP_OFFLINE = "SHOPOFFLINE";
    public static final String TYPE_USER_OFFLINE = "USEROFFLINE";
    public static final String TYPE_USER_ORDER = "USERORDER";
    public static final String TYPE_SYSTEM = "SYSTEM";
    public static final String TYPE_WEB = "WEB";

    @JsonField(name = "messageType")
    public String messageType;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "url")
    public String url;
    @JsonField(name = "billId")
    public String billId;
    @JsonField(name = "shopId")
    public String shopId;
}
