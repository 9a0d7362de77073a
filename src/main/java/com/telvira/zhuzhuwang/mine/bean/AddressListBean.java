/*
 * Address list reply: the JSON "result" array becomes addressList of AddressItemBean, alongside
 * whatever ListResponse carries.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * 地址列表实体
 */
public class AddressListBean extends ListResponse {
    @JsonField(value = "result")
    public ArrayList<AddressItemBean>   addressList;
}
