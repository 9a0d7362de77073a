/*
 * Response for one shop's points with its id, name and image; points stays a raw string, unlike
 * the int points in UserInfo.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class ShopPoints extends BaseResponse {
    @JsonField(name = "shopId")
    public String shopId;
    @JsonField(name = "shopName")
    public String shopName;
    @JsonField(name = "shopImg")
    public String shopImg;
    @JsonField(name = "points")
    public String points;
}
