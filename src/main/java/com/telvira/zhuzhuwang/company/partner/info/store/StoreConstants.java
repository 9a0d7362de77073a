/*
 * Holds two state codes and two type codes as public integer constants for this package.
 */
package com.telvira.zhuzhuwang.company.partner.info.store;

public class StoreConstants {
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_INACTIVE = 2;


    public static final int TYPE_FIRST = 5;
    public static final int TYPE_SECOND = 10;

}
