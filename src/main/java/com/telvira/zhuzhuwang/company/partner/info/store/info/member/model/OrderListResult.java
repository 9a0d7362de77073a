package com.telvira.zhuzhuwang.company.partner.info.store.info.member.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 消费列表数据模型
 */

public class OrderListResult extends BaseResponse {

    // 总支出
    @JsonField(name = "sumMoney")
    public String sumMoney;

    // 账单列表
    @JsonField(name = "page")
    public BillPage page;
}
