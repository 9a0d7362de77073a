package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * description:提醒详情
 */
public class RemindDetailBean extends BaseResponse {
    //timeBetween	number	剩余毫秒数
    @JsonField(value = "timeBetween")
    public int timeBetween;
    //body	string	提醒内容
    @JsonField(value = "body")
    public String body;
    //title	string	提醒标题
    @JsonField(value = "title")
    public String title;
    //userInfo	RemindUserInfo	提醒人信息
    @JsonField(value = "userInfo")
    public RemindUserInfo userInfo;
}
