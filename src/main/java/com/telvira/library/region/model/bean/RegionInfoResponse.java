/*
 * Combines the province, city and district lists with the chosen item and index in each.
 * RegionView fills it through the three select methods after loading all lists, reads the lists
 * and indices to restore the picker, and toRegionInfoBean turns the chosen items into a
 * RegionInfoBean.
 */
package com.telvira.library.region.model.bean;

import com.telvira.library.proxy.basic.BaseModel;
import com.belvebex.library.json.annotation.JsonAutoField;
import com.belvebex.library.json.annotation.JsonField;

public class RegionInfoResponse extends BaseModel {

    @JsonAutoField
    public RegionList provinceList, cityList, districtList;
    @JsonAutoField
    public int provinceIndex, cityIndex, districtIndex;
    @JsonField(name = "province")
    private RegionItem province;
    @JsonField(name = "city")
    private RegionItem city;
    /**
     * The district item is read from the JSON key "region".
     */
    @JsonField(name = "region")
    private RegionItem district;

    /**
     * Needs all three items chosen, since it reads each without a null check; coordinates and the
     * open flag come from the district only.
     */
    public RegionInfoBean toRegionInfoBean() {
        RegionInfoBean info = new RegionInfoBean();
        info.data = data;
        info.provinceId = province.regionId;
        info.provinceCode = province.regionCode;
        info.provinceName = province.regionName;
        info.cityId = city.regionId;
        info.cityCode = city.regionCode;
        info.cityName = city.regionName;
        info.districtId = district.regionId;
        info.districtCode = district.regionCode;
        info.districtName = district.regionName;
        info.longitude = district.longitude;
        info.latitude = district.latitude;
        info.open = district.isOpen();
        return info;
    }

    /**
     * Stores the list, then scans for the first item whose regionId equals the id; for ids [a, b,
     * c] and "b" the index becomes 1. With no match, the item and index keep their previous values
     * (null and 0 on a new object). selectCity and selectDistrict work the same way.
     */
    public void selectProvince(RegionList provinceList, String provinceId) {
        this.provinceList = provinceList;
        for (int i = 0; i < this.provinceList.results.size(); i++) {
            RegionItem item = this.provinceList.results.get(i);
            if (item.regionId.equals(provinceId)) {
                this.province = item;
                this.provinceIndex = i;
                break;
            }
        }
    }

    public void selectCity(RegionList cityList, String cityId) {
        this.cityList = cityList;
        for (int i = 0; i < this.cityList.results.size(); i++) {
            RegionItem item = this.cityList.results.get(i);
            if (item.regionId.equals(cityId)) {
                this.city = item;
                this.cityIndex = i;
                break;
            }
        }
    }

    public void selectDistrict(RegionList districtList, String districtId) {
        this.districtList = districtList;
        for (int i = 0; i < this.districtList.results.size(); i++) {
            RegionItem item = this.districtList.results.get(i);
            if (item.regionId.equals(districtId)) {
                this.district = item;
                this.districtIndex = i;
                break;
            }
        }
    }

}
