/*
 * Per-row actions for an address; the adapter binds one listener as the handler of every row
 * layout.
 */
package com.telvira.zhuzhuwang.mine.address.list;

import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;

/**
 * 地址条目监听器。
 */
public interface AddressItemListener {

    void onSetDefault(AddressItemBean address);

    void onEdit(AddressItemBean address);

    void onDelete(AddressItemBean address);
}
