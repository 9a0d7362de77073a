/*
 * One task entry inside UserInfo.userTaskInfoList, parsed from JSON; the TASK constants are the
 * codes to compare with taskCode, points arrives as an int, and taskStatus is an int code while
 * taskStatusName carries text as sent.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.belvebex.library.json.annotation.JsonField;

public class TaskInfo {
    // 注册成功
    public static final String TASK_REGISTER = "REGISTER";
    // 登陆
    public static final String TASK_LOGIN = "LOGIN";
    // 会员签到
    public static final String TASK_SIGN = "SIGN";
    // 完善会员信息
    public static final String TASK_INFORMATION_SUPPLY = "INFORMATION_SUPPLY";
    // 完成订单销售金额
    public static final String TASK_SALE_AMOUNT = "SALE_AMOUNT";
    public static final String TASK_SALE_COUNT = "SALE_COUNT";
    // 分享产品
    public static final String TASK_SHARE_GOODS = "SHARE_GOODS";
    // 分享商铺
    public static final String TASK_SHARE_BUS = "SHARE_BUS";
    // 分享专题
    public static final String TASK_SHARE_SUBJECT = "SHARE_SUBJECT";
    // 好友注册
    public static final String TASK_FRIEND_REGISTER = "FRIEND_REGISTER";

    /**
     * taskName comes from the JSON key of the same name and is kept apart from taskCode, which is
     * the value the TASK constants match.
     */
    @JsonField(name = "taskName")
    public String taskName;
    @JsonField(name = "points")
    public int points;
    @JsonField(name = "remark")
    public String remark;
    @JsonField(name = "taskStatus")
    public int taskStatus;
    @JsonField(name = "taskCode")
    public String taskCode;
    @JsonField(name = "taskStatusName")
    public String taskStatusName;
    @JsonField(name = "cateId")
    public String cateId;
    @JsonField(name = "linkSrc")
    public String linkSrc;
}
