package com.telvira.zhuzhuwang.index.store.navigation.coordinate;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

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
    /** The conversion service's address; the system property "amap.url" points runs and tests at another server. */
    String URL = System.getProperty("amap.url", "http://restapi.amap.com/v3/assistant/coordinate/convert");

    /**
     * 转换坐标到高德地图坐标
     *
     * @param url         服务地址
     * @param key         应用key
     * @param coordsys    输入坐标系
     * @param coordinates 坐标列表
     * @return 转换结果
     */
    @GET
    Observable<CoordinateConvertResponse> convertCoordinates(@Url String url, @Query("key") String key, @Query("coordsys") String coordsys, @Query("locations") String coordinates);
}
