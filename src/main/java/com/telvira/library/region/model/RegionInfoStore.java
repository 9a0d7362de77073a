/*
 * Contract of the region store the router provides: init takes a Context, the region is set, read
 * or cleared as a whole RegionInfoBean, and the getters return single fields of the stored region.
 */
package com.telvira.library.region.model;

import android.content.Context;

import cn.valdevia.library.router.provider.RouteProvider;

import com.telvira.library.region.model.bean.RegionInfoBean;

/**
 * The region the user works in, kept for the whole program; routed at
 * {@link RegionModel#providerRoute}.
 */
public interface RegionInfoStore extends RouteProvider {

    void init(Context context);

    void setRegionInfo(RegionInfoBean regionInfo);

    void clearRegionInfo();

    RegionInfoBean getRegionInfo();

    String getProvinceId();

    String getProvinceName();

    String getCityId();

    String getCityName();

    String getDistrictId();

    String getDistrictName();

    String getLongitude();

    String getLatitude();
}
