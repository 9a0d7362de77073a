/*
 * Wraps one page of lottery records from a list response: queryList holds the entries and
 * pageCount carries the page count the server reports.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import java.util.ArrayList;

public class LotteryRecordPage extends BaseResponse {
    @JsonField(name = "queryList")
    public ArrayList<LotteryRecord> queryList;

    @JsonField(name = "pageCount")
    public int pageCount;
}
