/*
 * Holds one image URL mapped from the imgUrl key.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 图片地址
 */
public class ImageItemBean {
    @JsonField(name = "imgUrl")
    public String imgUrl;
}
