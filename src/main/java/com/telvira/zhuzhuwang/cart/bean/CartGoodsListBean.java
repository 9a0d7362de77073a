/*
 * List response carrying cart products in goods, a field without a JsonField name.
 */
package com.telvira.zhuzhuwang.cart.bean;

import com.telvira.resource.network.ListResponse;

import java.util.ArrayList;

/**
 * 描述：购物车商品列表
 */

public class CartGoodsListBean extends ListResponse {
    public ArrayList<CartGoodsItemBean> goods;
}
