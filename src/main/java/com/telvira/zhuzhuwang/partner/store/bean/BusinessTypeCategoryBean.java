/*
 * A business-type category with its child types, read from JSON. toBusinessTypeItem builds a flat
 * item carrying only the category's id and name, so the item's picUrl stays null and the children
 * are not carried over.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BusinessTypeCategoryBean extends BaseResponse {

    @JsonField(name = "cateId") public String cateId;
    @JsonField(name = "cateName") public String cateName;

    @JsonField(name = "children") public ArrayList<BusinessTypeItemBean> children;

    public BusinessTypeItemBean toBusinessTypeItem() {
        BusinessTypeItemBean businessTypeItem = new BusinessTypeItemBean();
        businessTypeItem.cateId = cateId;
        businessTypeItem.cateName = cateName;
        return businessTypeItem;
    }

    @Override
    public String toString() {
        // Display text is the category name.
        return cateName;
    }
}
