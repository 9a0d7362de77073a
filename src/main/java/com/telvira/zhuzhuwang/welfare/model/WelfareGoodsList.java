/*
 * ListResponse subtype adding a goods list; the welfare presenter delivers it to showWelfare.
 */
package com.telvira.zhuzhuwang.welfare.model;

import com.telvira.resource.network.ListResponse;

import java.util.ArrayList;

public class WelfareGoodsList extends ListResponse {
    public ArrayList<WelfareGoods> goods;
}
