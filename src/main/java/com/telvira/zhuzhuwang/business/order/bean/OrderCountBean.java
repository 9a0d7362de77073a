/*
 * Per-shop order counts returned by countOrders, with getters that wrap each count in parentheses
 * for display; for example, a payCount of 3 gives "(3)".
 */
package com.telvira.zhuzhuwang.business.order.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class OrderCountBean extends BaseResponse{

    @JsonField(value = "payCount")
    public int payCount;

    @JsonField(value = "shipCount")
    public int shipCount;

    //已发货
    @JsonField(value = "fahuoCount")
    public int deliveredCount;

    public String getPayCountText(){
        return "(" + payCount + ")";
    }

    public String getShipCountText(){
        return "(" + shipCount + ")";
    }

    public String getDeliveredCountText(){
        return "(" + deliveredCount + ")";
    }

}
