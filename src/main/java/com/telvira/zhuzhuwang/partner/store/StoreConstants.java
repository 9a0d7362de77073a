/*
 * Shared integer constants for the store screens: three list page sizes of 5, 10 and 15, and two
 * request codes.
 */
package com.telvira.zhuzhuwang.partner.store;

public class StoreConstants {

    public static final int PAGE_SIZE_SMALL = 5;
    public static final int PAGE_SIZE_MEDIUM = 10;
    public static final int PAGE_SIZE_LARGE = 15;

    public static final int REQUEST_ADD = 1;
    public static final int REQUEST_EDIT = 2;

}
