/*
 * A city or region with id, name and string coordinates, read from responses or built locally from
 * an id and name.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 城市信息
 */
public class RegionBean extends BaseResponse {

    @JsonField(name = "longitude")
    public String longitude;
    @JsonField(name = "latitude")
    public String latitude;
    @JsonField(name = "regionId")
    public String regionId;
    @JsonField(name = "regionName")
    public String regionName;

    public RegionBean() {
    }

    /**
     * Leaves longitude and latitude null.
     */
    public RegionBean(String regionId, String regionName) {
        this.regionId = regionId;
        this.regionName = regionName;
    }

}
