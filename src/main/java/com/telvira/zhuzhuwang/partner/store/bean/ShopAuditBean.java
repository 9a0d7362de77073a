/*
 * One shop in an audit list, read from JSON. The int status drives the rest: 0 is pending, 1
 * passed and 3 failed, with getStatusText mapping each to a string resource and the two boolean
 * checks testing for 1 and 3.
 */
package com.telvira.zhuzhuwang.partner.store.bean;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.belvebex.library.json.annotation.JsonField;

public class ShopAuditBean {

    @JsonField(name = "shopId")
    public String shopId;

    @JsonField(name = "logo")
    public String logo;

    @JsonField(name = "shopName")
    public String shopName;

    @JsonField(name = "mainBusiness")
    public String mainBusiness;

    @JsonField(name = "status")
    public int status;

    @JsonField(name = "noPassDesc")
    public String noPassDesc;

    public ShopAuditBean() {
    }

    public String getStatusText() {
        String text;
        switch (status) {
            case 0:
                text = ProviderBase.instance.getString(PartnerResources.string.partner_pending_verify);
                break;

            case 1:
                text = ProviderBase.instance.getString(PartnerResources.string.partner_verify_success);
                break;

            case 3:
                text = ProviderBase.instance.getString(PartnerResources.string.partner_pending_failure);
                break;

            // Any other status, such as 2, gives an empty string.
            default:
                text = "";
                break;
        }
        return text;
    }

    /**
     * True only for status 1; status 0 and 3 both give false.
     */
    public boolean isVerifySuccess() {
        return (status == 1);
    }

    public boolean isVerifyFailed() {
        return (status == 3);
    }

    /**
     * Returns 5 whatever the shop's data.
     */
    public float getStarRating() {
        return 5;
    }

    /**
     * Prefixes the rejection reason from noPassDesc for display.
     */
    public String getRejectReasonText() {
        return "原因：" + noPassDesc;
    }

}
