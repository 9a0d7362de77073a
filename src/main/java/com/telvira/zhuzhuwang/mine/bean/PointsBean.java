/*
 * Points reply: the user's points total as a string, plus a nested PointRecordListBean read from
 * "pointLists".
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 我的积分
 */
public class PointsBean extends BaseResponse {
    @JsonField(value = "points")
    public String         points;
    // 积分记录
    @JsonField(value = "pointLists")
    public PointRecordListBean pointList;
}
