/*
 * List response whose JSON "result" array is parsed into shopList, one ShoppingCartStoreItemBean
 * per element.
 */
package com.telvira.zhuzhuwang.cart.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 描述：购物车列表
 */

public class ShoppingCartListBean extends ListResponse {
    @JsonField(name = "result")
    public ArrayList<ShoppingCartStoreItemBean> shopList;
}
