/*
 * A response bean for one business category, with its id, its name and its child categories, all
 * mapped from JSON fields.
 */
package com.telvira.zhuzhuwang.business.store.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BusinessTypeBean extends BaseResponse {
    @JsonField(name = "cateId")
    public String cateId;
    @JsonField(name = "cateName")
    public String cateName;
    @JsonField(name = "children")
    public ArrayList<BusinessTypeItemBean> children;

    /**
     * Resets the inherited info code to 0.
     */
    public BusinessTypeBean() {
        info.code = 0;
    }
}
