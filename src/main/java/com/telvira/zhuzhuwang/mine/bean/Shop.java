/*
 * One shop entry inside a ShopPage; getBusinessHours joins the opening and closing times into one
 * line.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.library.util.StringUtils;
import com.belvebex.library.json.annotation.JsonField;

public class Shop {
    @JsonField(name = "shopId")
    public String shopId;
    @JsonField(name = "shopName")
    public String shopName;
    @JsonField(name = "logo")
    public String logo;
    @JsonField(name = "mainBusiness")
    public String mainBusiness;
    @JsonField(name = "businessStart")
    public String businessStart;
    @JsonField(name = "businessEnd")
    public String businessEnd;
    @JsonField(name = "address")
    public String address;

    /**
     * Both ends must be non-empty, e.g. 08:00 and 22:00 give "08:00 ~ 22:00"; if either is null or
     * empty the result is null rather than a partial range.
     */
    public String getBusinessHours() {
        if (!StringUtils.isEmpty(businessStart) && !StringUtils.isEmpty(businessEnd)) {
            return String.format("%s ~ %s", businessStart, businessEnd);
        }

        return null;
    }
}
