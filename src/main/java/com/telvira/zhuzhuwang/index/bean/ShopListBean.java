/*
 * One page of nearby shops: the list from shopPointList and a NearQueryBean carrying the page
 * number.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 商家列表
 */
public class ShopListBean extends BaseResponse {
    @JsonField(name = "shopPointList")
    public ArrayList<ShopItemBean> shopPointList;
    @JsonField(name = "shopPointNearQuery")
    public NearQueryBean shopPointNearQuery;
}
