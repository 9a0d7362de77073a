/*
 * Wraps one page of Message entries from a list response: queryList holds the entries and
 * pageCount carries the page count reported.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import java.util.ArrayList;

public class MessagePage extends BaseResponse {
    @JsonField(name = "queryList")
    public ArrayList<Message> queryList;

    @JsonField(name = "pageCount")
    public int pageCount;
}
