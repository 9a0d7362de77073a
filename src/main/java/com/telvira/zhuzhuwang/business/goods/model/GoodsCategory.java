/*
 * A category id and name read from JSON. toString returns the name, so widgets such as
 * ArrayAdapter, which render items with toString, show the name directly.
 */
package com.telvira.zhuzhuwang.business.goods.model;

import com.belvebex.library.json.annotation.JsonField;

public class GoodsCategory {
    @JsonField(name = "cateId")
    public String cateId;

    @JsonField(name = "cateName")
    public String cateName;

    public GoodsCategory() {

    }

    public GoodsCategory(String cateId, String cateName) {
        this.cateId = cateId;
        this.cateName = cateName;
    }

    @Override
    public String toString() {
        return cateName;
    }
}
