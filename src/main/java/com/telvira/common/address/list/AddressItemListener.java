/*
 * Receives a row's actions on its address: select, edit or delete. Each row's binding gets this
 * listener as its handler.
 */
package com.telvira.common.address.list;

import com.telvira.common.address.bean.AddressItemBean;

public interface AddressItemListener {

    void onAddressSelected(AddressItemBean address);

    void onEditAddress(AddressItemBean address);

    void onDeleteAddress(AddressItemBean address);
}
