/*
 * Holds a shop record mapped from JSON, including its partnerId and saleType; being Serializable
 * lets it be stored in the cached UserBean and in RoleBean's shop list.
 */
package com.telvira.resource.network.bean;

import com.belvebex.library.json.annotation.JsonField;

import java.io.Serializable;

public class ShopBean  implements Serializable{

    private static final long serialVersionUID = 1L;

	@JsonField(name = "shopId") public String shopId;
	@JsonField(name = "partnerId") public String partnerId;
	@JsonField(name = "shopName") public String shopName;
	@JsonField(name = "logo") public String logo;
	@JsonField(name = "provinceId") public String provinceId;
	@JsonField(name = "provinceName") public String provinceName;
	@JsonField(name = "cityId") public String cityId;
	@JsonField(name = "cityName") public String cityName;
	@JsonField(name = "regionId") public String regionId;
	@JsonField(name = "regionName") public String regionName;
    @JsonField(name = "saleType") public String saleType;/*售卖类型*/

    /**
     * @return 售卖类型是否为INSTORE
     * */
    public boolean isInStore() {
        // Calling equals on the constant makes a null saleType give false instead of throwing; the
        // match is case-sensitive.
        return "INSTORE".equals(saleType);
    }

}
