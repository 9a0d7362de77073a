package com.telvira.zhuzhuwang.business.order.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

// 保存物流信息后的返回
public class SenderLogBean extends BaseResponse{

    //订单物流信息Id
    @JsonField(value = "logId")
    public String logId;

}
