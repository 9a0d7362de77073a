/*
 * Holds one page of withdrawal rows, with pageCount and the JSON array queryList mapped to
 * recordList.
 */
package com.telvira.zhuzhuwang.business.withdraw.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class WithdrawRecordList extends BaseResponse {

    @JsonField("pageCount")
    public int pageCount;

    @JsonField("queryList")
    public ArrayList<WithdrawRecordItem> recordList;

}
