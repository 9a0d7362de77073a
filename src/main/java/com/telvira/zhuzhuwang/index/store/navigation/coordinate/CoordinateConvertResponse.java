/*
 * Carries the JSON reply of a coordinate conversion request, mapping the status, info and
 * locations fields by name; isSuccess treats only a status of 1 as success.
 */
package com.telvira.zhuzhuwang.index.store.navigation.coordinate;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 坐标转换响应
 */
public class CoordinateConvertResponse {
    /**
     * 状态码，1成功，其它失败
     */
    @JsonField(name = "status")
    public int status;
    /**
     * 状态说明
     */
    @JsonField(name = "info")
    public String info;
    /**
     * 转换坐标结果
     */
    @JsonField(name = "locations")
    public String locations;

    public boolean isSuccess() {
        return status == 1;
    }
}
