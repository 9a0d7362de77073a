/*
 * A list response whose result field holds the business type items shown in the type picker.
 */
package com.telvira.zhuzhuwang.business.store.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class BusinessTypeListBean extends ListResponse {
    @JsonField(name = "result")
    public ArrayList<BusinessTypeItemBean> result;
}
