package com.telvira.library.resource.provider.model;

import com.telvira.library.proxy.basic.BaseModel;
import com.belvebex.library.a.b.c_2;

public class ContactInfo extends BaseModel {

    @c_2(a = "tel") public String tel;

    @c_2(a = "qq") public String qq;

    @c_2(a = "companyTel") public String companyTel;

    @c_2(a = "shopTel") public String shopTel;

    public String getTel() {
        return tel;
    }

    public String getShopTel() {
        return shopTel;
    }
}
