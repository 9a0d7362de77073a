/*
 * Response for one page of nearby goods, read from JSON together with the total page count.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * description:附近的商品
 */
public class NearbyGoodsResult extends BaseResponse {
    @JsonField(value = "shopGoodsPointList")
    public ArrayList<GoodsBean> shopGoodsPointList;
    /**
     * Reads as 0 when the key is absent.
     */
    @JsonField(value = "pageCount")
    public int pageCount;
}
