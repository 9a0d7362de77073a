package com.telvira.zhuzhuwang.business.message.notice;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * One page of Message records, plus the total page count.
 */
public class MessageListResponse extends BaseResponse {

    @JsonField(name = "pageCount")
    public int pageCount; // 页数

    @JsonField(name = "queryList")
    public ArrayList<Message> queryList;
}
