/*
 * Response of getBigCategoryList. The JSON result array is mapped into categories, alongside
 * whatever ListResponse carries.
 */
package com.telvira.zhuzhuwang.business.goods.model;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class GoodsCategoryResult extends ListResponse {
    @JsonField(name = "result")
    public ArrayList<GoodsCategory> categories;
}
