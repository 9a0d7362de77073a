package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * description:快捷图标
 */
public class SignBean extends BaseResponse {

    //signId	string	快捷图标ID
    @JsonField(value = "signId")
    public String signId;
    //signTitle	string	快捷图标名称
    @JsonField(value = "signTitle")
    public String signTitle;
    //signImg	string	快捷图标图片
    @JsonField(value = "signImg")
    public String signImg;
    //sort	number	排序
    @JsonField(value = "sort")
    public int sort;
    //layout	string	所属板块
    @JsonField(value = "layout")
    public String layout;
}
