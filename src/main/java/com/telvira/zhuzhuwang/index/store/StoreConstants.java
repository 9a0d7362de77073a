/*
 * Holds the sort key that asks geoShopList to order stores by distance.
 */
package com.telvira.zhuzhuwang.index.store;

/**
 * Keys of the store list's sort options, sent as the sort field of geoShopList ("createTime" and
 * "grade" are the other two).
 */
public class StoreConstants {

    public static final String SORT_BY_DISTANCE = "distance";
}
