/*
 * Gift exchange reply: the JSON "queryList" array maps into records, one ExchangeRecordBean per
 * exchange.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 礼品兑换数据
 */
public class ExchangeRecordListBean extends BaseResponse {
    @JsonField(value = "queryList")
    public ArrayList<ExchangeRecordBean> records;
}
