/*
 * Holds one page of members: the queryList array and the pageCount number read from JSON.
 */
package com.telvira.zhuzhuwang.company.member.response;

import java.util.ArrayList;

import com.belvebex.library.json.annotation.JsonField;

public class MemberPage {

    @JsonField(name = "queryList")
    public ArrayList<MemberInfo> list;
    @JsonField(name = "pageCount")
    public int pageCount;

}
