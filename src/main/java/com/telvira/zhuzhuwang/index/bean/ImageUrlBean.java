/*
 * Carries a single image URL read from the imgUrl key.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 图片地址
 */
public class ImageUrlBean {
    @JsonField(name = "imgUrl")
    public String imgUrl;
}
