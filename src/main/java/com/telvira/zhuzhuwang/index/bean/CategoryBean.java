/*
 * A category from a response: an id, a display name and child categories held as
 * FilterTypeItemBean entries.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 栏目
 */
public class CategoryBean extends BaseResponse {

    @JsonField(name = "cateId")
    private String cateId;
    @JsonField(name = "cateName")
    public String cateName;
    @JsonField(name = "childCategory")
    public ArrayList<FilterTypeItemBean> childCategories;

    public CategoryBean() {
    }

    /**
     * Builds a category locally without children, so childCategories stays null.
     */
    public CategoryBean(String cateId, String cateName) {
        this.cateId = cateId;
        this.cateName = cateName;
    }

}
