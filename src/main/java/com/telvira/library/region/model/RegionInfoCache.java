/*
 * Keeps one RegionInfoBean both in memory and as a serialized file in the app's cache directory.
 * init stores the Context and preloads the file; setRegionInfo replaces both copies,
 * clearRegionInfo drops both, and every getter goes through readCache, which reloads from disk
 * whenever the memory copy is null. init must run before any other method, because each of them
 * builds the cache file path from context.getCacheDir().
 */
package com.telvira.library.region.model;

import android.content.Context;

import cn.valdevia.library.router.annotation.Route;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.util.FileUtil;

import java.io.File;

/**
 * Annotated with the same provider path constant that RegionModel declares as providerRoute.
 */
@Route(path = RegionModel.providerRoute)
public class RegionInfoCache implements RegionInfoStore {

    private static final String CACHE_FILE_NAME = "region_info";

    private Context context;
    /**
     * Null means not loaded yet or cleared; readCache treats null as a signal to try the file
     * again.
     */
    private RegionInfoBean regionInfo;

    @Override
    public void init(Context context) {
        this.context = context;
        regionInfo = readCache();
    }

    @Override
    public synchronized void setRegionInfo(RegionInfoBean regionInfo) {
        // The field is set first, so later getters return it from memory without reading the file
        // back.
        this.regionInfo = regionInfo;
        final File cacheFile = new File(context.getCacheDir(), CACHE_FILE_NAME);
        FileUtil.writeObject(cacheFile.getPath(), regionInfo);
    }

    @Override
    public synchronized void clearRegionInfo() {
        // After this, the next read finds the field null and tries the deleted file again through
        // readCache.
        regionInfo = null;
        File cacheFile = new File(context.getCacheDir(), CACHE_FILE_NAME);
        FileUtil.deleteFile(cacheFile.getPath());
    }

    @Override
    public RegionInfoBean getRegionInfo() {
        return readCache();
    }

    @Override
    public String getProvinceId() {
        RegionInfoBean info = readCache();
        // Each getter returns null when nothing is cached instead of throwing.
        return info != null ? info.provinceId : null;
    }

    @Override
    public String getProvinceName() {
        RegionInfoBean info = readCache();
        return info != null ? info.provinceName : null;
    }

    @Override
    public String getCityId() {
        RegionInfoBean info = readCache();
        return info != null ? info.cityId : null;
    }

    @Override
    public String getCityName() {
        RegionInfoBean info = readCache();
        return info != null ? info.cityName : null;
    }

    @Override
    public String getDistrictId() {
        RegionInfoBean info = readCache();
        return info != null ? info.districtId : null;
    }

    @Override
    public String getDistrictName() {
        RegionInfoBean info = readCache();
        return info != null ? info.districtName : null;
    }

    @Override
    public String getLongitude() {
        RegionInfoBean info = readCache();
        return info != null ? info.longitude : null;
    }

    @Override
    public String getLatitude() {
        RegionInfoBean info = readCache();
        return info != null ? info.latitude : null;
    }

    /**
     * Synchronized on the same instance as setRegionInfo and clearRegionInfo, so a load cannot
     * interleave with a write or a clear.
     */
    private synchronized RegionInfoBean readCache() {
        if (regionInfo == null) {
            File cacheFile = new File(context.getCacheDir(), CACHE_FILE_NAME);
            try {
                regionInfo = (RegionInfoBean) FileUtil.readObject(cacheFile.getPath());
            } catch (Exception e) {
                // A missing or unreadable file is only logged; the field stays null and the caller
                // gets null.
                e.printStackTrace();
            }
        }
        return regionInfo;
    }
}
