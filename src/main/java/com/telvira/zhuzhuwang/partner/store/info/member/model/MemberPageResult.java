/*
 * Paged member list response: the page number, total record and page counts, and that page's
 * members.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.model;

import java.util.ArrayList;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class MemberPageResult extends BaseResponse {
    @JsonField("pageNo")
    public int pageNo;

    @JsonField("recordCount")
    public int recordCount;

    @JsonField("pageCount")
    public int pageCount;

    @JsonField("queryList")
    public ArrayList<MemberInfo> queryList;
}
