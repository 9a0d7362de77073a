/*
 * JSON model for the getServiceInfo response, mapping the tel, qq, companyTel and shopTel keys to
 * public fields on top of BaseModel.
 */
package com.telvira.library.resource.provider.model;

import com.telvira.library.proxy.basic.BaseModel;
import com.belvebex.library.json.annotation.JsonField;

public class ContactInfo extends BaseModel {

    @JsonField(name = "tel") public String tel;

    @JsonField(name = "qq") public String qq;

    @JsonField(name = "companyTel") public String companyTel;

    @JsonField(name = "shopTel") public String shopTel;

    public String getTel() {
        return tel;
    }

    public String getShopTel() {
        return shopTel;
    }
}
