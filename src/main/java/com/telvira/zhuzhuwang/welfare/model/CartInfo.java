/*
 * Empty BaseResponse subtype passed from CartPresenterImpl through showCart to the cart adapter.
 */
package com.telvira.zhuzhuwang.welfare.model;

import com.telvira.resource.network.BaseResponse;

public class CartInfo extends BaseResponse {
}
