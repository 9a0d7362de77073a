/*
 * Paged member list response holding the rows of the current page plus recordCount, pageNo and
 * pageCount as integers from the same reply.
 */
package com.telvira.zhuzhuwang.business.member.records;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class MemberList extends BaseResponse {

    @JsonField(name = "queryList")
    public ArrayList<MemberInfo> queryList;

    @JsonField(name = "recordCount")
    public int recordCount;

    @JsonField(name = "pageNo")
    public int pageNo;

    @JsonField(name = "pageCount")
    public int pageCount;
}
