/*
 * Holds one message as parsed from JSON, with its read flag and a nested MessageExtra under the
 * extra key.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * The JSON key "_id" binds to messageId. isRead is a boolean, unlike the int flags in other beans.
 */
public class Message {
    @JsonField(name = "_id")
    public String messageId;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "content")
    public String content;

    @JsonField(name = "sendDate")
    public String sendDate;

    @JsonField(name = "isRead")
    public boolean isRead;

    @JsonField(name = "messageType")
    public String messageType;

    /**
     * Parsed as a nested object rather than as a string.
     */
    @JsonField(name = "extra")
    public MessageExtra extra;
}
