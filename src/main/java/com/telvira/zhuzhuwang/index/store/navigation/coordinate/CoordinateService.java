package com.telvira.zhuzhuwang.index.store.navigation.coordinate;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 坐标服务接口
 */
public interface CoordinateService {
    /**
     * Sent as coordsys to mark the given locations as Baidu coordinates, which the service returns
     * converted.
     */
    String COORDSYS_BAIDU = "baidu";
    String API_KEY = "YOUR_AMAP_API_KEY";

    /**
     * 转换坐标到高德地图坐标
     *
     * @param key         应用key
     * @param coordsys    输入坐标系
     * @param coordinates 坐标列表
     * @return 转换结果
     */
    @GET("http://restapi.amap.com/v3/assistant/coordinate/convert")
    Observable<CoordinateConvertResponse> convertCoordinates(@Query("key") String key, @Query("coordsys") String coordsys, @Query("locations") String coordinates);
}
