package com.telvira.zhuzhuwang.company.partner.info.store.info.member.model;

import java.util.ArrayList;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 会员列表封装类
 */

public class MemberPage extends BaseResponse {

    // 当前页
    @JsonField(name = "pageNo")
    public int pageNo;

    // 总页数
    @JsonField(name = "pageCount")
    public int pageCount;

    // 数据量
    @JsonField(name = "recordCount")
    public int recordCount;

    // 列表
    @JsonField(name = "queryList")
    public ArrayList<Member> members;
}
