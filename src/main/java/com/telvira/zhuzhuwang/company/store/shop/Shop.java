/*
 * Describes one shop as read from JSON, and turns its numeric status into verification text
 * through the shared resource provider.
 */
package com.telvira.zhuzhuwang.company.store.shop;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.company.AppResources;
import com.belvebex.library.json.annotation.JsonField;

public class Shop {
    @JsonField("shopId")
    public String shopId;

    @JsonField("shopName")
    public String shopName;

    @JsonField("logo")
    public String logo;

    @JsonField("partnerId")
    public String partnerId;

    @JsonField("mainBusiness")
    public String mainBusiness;

    @JsonField("status")
    public int status;

    /**
     * Maps status 1, 3 and 0 to the verified, failed and pending strings; any other code, such as
     * 2, yields an empty string.
     */
    public String getStatusText() {
        switch (status) {
            case 1:
                return ProviderBase.instance.getString(AppResources.StringIds.company_verify_success);
            case 3:
                return ProviderBase.instance.getString(AppResources.StringIds.company_verify_failure);
            case 0:
                return ProviderBase.instance.getString(AppResources.StringIds.company_pending_verify);
            default:
                return "";
        }
    }

    public boolean isVerified() {
        return status == 1;
    }

    /**
     * Returns a fixed 5 whatever the shop's fields hold.
     */
    public float getRating() {
        return 5;
    }
}
