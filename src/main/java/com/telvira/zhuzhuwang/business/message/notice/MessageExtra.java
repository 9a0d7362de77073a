/*
 * Holds the extra fields of a message as parsed from JSON, each field mapped to the key of the
 * same name, and defines string constants for order, message and offline kinds.
 */
package com.telvira.zhuzhuwang.business.message.notice;

import com.belvebex.library.json.annotation.JsonField;

/**
 * Message扩展
 */
public class MessageExtra {

    /**
     * Parsed from the JSON key title; each of the other fields maps the same way to the key
     * matching its own name.
     */
    @JsonField(name = "title")
    public String title;

    @JsonField(name = "messageType")
    public String messageType;

    @JsonField(name = "url")
    public String url;

    @JsonField(name = "shopId")
    public String shopId;

    @JsonField(name = "billId")
    public String billId;

    // 订单
    public static final String userOrder = "USERORDER";
    public static final String shopOrder = "SHOPORDER";

    // 消息
    public static final String system = "SYSTEM";
    public static final String web = "WEB";

    public static final String shopOffline = "SHOPOFFLINE";
    public static final String userOffline = "USEROFFLINE";
}
