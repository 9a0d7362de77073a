/*
 * A BaseResponse holding goods id strings. The list is created empty, so callers can add to it
 * without a null check.
 */
package com.telvira.zhuzhuwang.business.goods.model;

import com.telvira.resource.network.BaseResponse;

import java.util.ArrayList;

public class GoodsIdList extends BaseResponse {
    public ArrayList<String> ids;

    public GoodsIdList() {
        ids = new ArrayList<String>();
    }
}
