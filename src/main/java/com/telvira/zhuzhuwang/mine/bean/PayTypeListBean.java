/*
 * Payment options reply: "result" maps into payTypes, one PayTypeBean per option.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 可用支付方式列表
 */
public class PayTypeListBean extends ListResponse {
    @JsonField(value = "result")
    public ArrayList<PayTypeBean> payTypes;
}
