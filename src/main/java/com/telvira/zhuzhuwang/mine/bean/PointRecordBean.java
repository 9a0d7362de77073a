/*
 * One points change as raw strings: the amount, a remark and the creation time, each mapped from
 * the matching JSON key.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 积分记录
 */
public class PointRecordBean {
    @JsonField(value = "point")
    public String      point;
    @JsonField(value = "remark")
    public String      remark;
    @JsonField(value = "createTime")
    public String      createTime;
}
