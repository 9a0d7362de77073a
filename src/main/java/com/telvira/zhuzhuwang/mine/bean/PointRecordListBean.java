/*
 * One page of point records: "queryList" maps into records, and pageCount gives the number of
 * pages available.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 积分记录
 */
public class PointRecordListBean extends BaseResponse {
    @JsonField(value = "queryList")
    public ArrayList<PointRecordBean> records;
    @JsonField(value = "pageCount")
    public int pageCount;
}
