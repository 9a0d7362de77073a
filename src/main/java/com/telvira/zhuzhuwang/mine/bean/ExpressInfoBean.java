/*
 * Logistics view reply: the goods name, recipient, courier name and tracking number, plus the
 * address parts that getFullAddress joins for display.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 查看物流返回信息
 */
public class ExpressInfoBean extends BaseResponse {
    @JsonField(value = "goodsName")
    public String goodsName;
    @JsonField(value = "provinceName")
    public String provinceName;
    @JsonField(value = "cityName")
    public String cityName;
    @JsonField(value = "regionName")
    public String regionName;
    @JsonField(value = "address")
    public String address;
    @JsonField(value = "addressee")
    public String addressee;
    @JsonField(value = "mobile")
    public String mobile;
    @JsonField(value = "expressName")
    public String expressName;
    @JsonField(value = "expressSn")
    public String expressSn;


    /**
     * 完全收件地址
     *
     * @return fullAddress
     */
    public String getFullAddress() {
        // Joins province, city and region with no separator, then puts a line break before the
        // street address; for example, parts A, B, C and street S give "ABC\nS".
        return provinceName + cityName + regionName + "\n" + address;
    }
}
