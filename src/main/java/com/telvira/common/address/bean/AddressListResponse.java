/*
 * Parses the response's "result" JSON array into a list of AddressItemBean, on top of whatever
 * ListResponse itself carries.
 */
package com.telvira.common.address.bean;

import com.telvira.resource.network.ListResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class AddressListResponse extends ListResponse {
    @JsonField(name = "result")
    public ArrayList<AddressItemBean> addressList;
}
