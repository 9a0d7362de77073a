/*
 * One page of withdraw records: the total page count and the parsed list of WithdrawRecordItem
 * rows.
 */
package com.telvira.zhuzhuwang.company.withdraw.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class WithdrawRecordPage extends BaseResponse {

    @JsonField("pageCount")
    public int pageCount;

    @JsonField("queryList")
    public ArrayList<WithdrawRecordItem> queryList;
}
