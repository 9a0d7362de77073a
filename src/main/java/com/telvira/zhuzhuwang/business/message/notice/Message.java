/*
 * Plain public fields filled by the JSON library from the keys named in each annotation, with
 * extra parsed as a nested MessageExtra.
 */
package com.telvira.zhuzhuwang.business.message.notice;

import com.belvebex.library.json.annotation.JsonField;

/**
 * One notice record parsed from JSON. The server's "_id" key maps to recordId, not to a field
 * named id.
 */
public class Message {

    @JsonField(name = "_id")
    public String recordId;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "content")
    public String content;

    @JsonField(name = "isRead")
    public boolean isRead;

    @JsonField(name = "messageType")
    public String messageType;

    /**
     * sendDate stays the raw string from the server; nothing here parses it.
     */
    @JsonField(name = "sendDate")
    public String sendDate;

    @JsonField(name = "extra") // 扩展
    public MessageExtra extra;
}
