/*
 * One page of withdrawal records: the list items plus the total page count the server reports.
 */
package com.telvira.zhuzhuwang.partner.withdraw.data;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class WithdrawRecordList extends BaseResponse {

    @JsonField(value = "pageCount")
    public int pageCount;
    
    @JsonField(value = "queryList")
    public ArrayList<WithdrawRecordItem> queryList;
    
}
