/*
 * One page of bill records parsed from JSON; unlike the other page types it does not extend
 * BaseResponse and arrives nested inside BillSummary.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.belvebex.library.json.annotation.JsonField;
import java.util.ArrayList;

public class BillPage {
    @JsonField(name = "queryList")
    public ArrayList<BillRecord> queryList;

    @JsonField(name = "pageCount")
    public int pageCount;
}
