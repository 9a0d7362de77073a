/*
 * Holds a latitude and a longitude as strings, alongside BaseResponse's own fields.
 */
package com.telvira.zhuzhuwang.index.store.navigation.coordinate;

import com.telvira.resource.network.BaseResponse;

/**
 * 坐标信息
 */
public class CoordinateBean extends BaseResponse {
    public String latitude;
    public String longitude;
}
