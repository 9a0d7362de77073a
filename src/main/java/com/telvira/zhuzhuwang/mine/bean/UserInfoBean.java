/*
 * User profile reply: id, mobile, avatar and names as strings, a grade image, and a RoleBean read
 * into responseInfo.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.RoleBean;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonObject;

/**
 * 用户信息实体
 */
public class UserInfoBean extends BaseResponse {
    @JsonField(value = "userId")
    public String   userId;
    @JsonField(value = "mobile")
    public String   mobile;
    @JsonField(value = "headImg")
    public String   headImg;
    @JsonField(value = "realName")
    public String   realName;
    @JsonField(value = "nickName")
    public String   nickName;
    @JsonField(value = "custGradeImg")
    public String   custGradeImg;
    @JsonObject
    public RoleBean responseInfo;
}
