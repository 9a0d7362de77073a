/*
 * JSON model of one category, mapping the cateId and cateName keys to fields.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.belvebex.library.json.annotation.JsonField;

public class CategoryBean {
    //分类ID
    @JsonField(name = "cateId")
    public String categoryId;

    //分类名称
    @JsonField(name = "cateName")
    public String categoryName;
}
