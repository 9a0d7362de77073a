/*
 * Declares the three GET requests of the region module, each returning an RxJava Observable;
 * getSubRegions serves both cities (parent is a province) and districts (parent is a city), as
 * RegionView uses it.
 */
package com.telvira.library.region.model;

import rx.Observable;

import com.telvira.library.region.model.bean.RegionInfoResponse;
import com.telvira.library.region.model.bean.RegionList;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RegionService {

    @GET(RegionModel.listProvincePath)
    Observable<RegionList> getProvinces();

    @GET(RegionModel.listSubRegionPath)
    Observable<RegionList> getSubRegions(@Query(RegionModel.parentIdKey) String parentId);

    @GET(RegionModel.getRegionInfoPath)
    Observable<RegionInfoResponse> getRegionInfo(
            @Query(RegionModel.longitudeKey) String longitude,
            @Query(RegionModel.latitudeKey) String latitude);

}
