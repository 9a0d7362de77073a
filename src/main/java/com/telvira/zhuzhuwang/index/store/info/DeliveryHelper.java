/*
 * Maps a store tab number to its delivery kind and to the sale type its goods list is asked for.
 * Only home delivery, type 2, can sell.
 */
package com.telvira.zhuzhuwang.index.store.info;

/**
 * The two goods tabs of a store: goods taken in the store (1) and goods delivered home (2, the
 * tab the store opens on). Delivered goods are the ones sold through the app; each tab asks the
 * server for the goods of its sale type.
 */
public class DeliveryHelper {

    public static final int BUY_AT_HOME = 1;
    public static final int HOME_DELIVERY = 2;

    public static boolean isBuyAtHome(int type) {
        return type == BUY_AT_HOME;
    }

    public static boolean isHomeDelivery(int type) {
        return type == HOME_DELIVERY;
    }

    public static boolean canSell(int type) {
        return isHomeDelivery(type);
    }

    /**
     * The sale type that the goods list of a tab is asked for, as GoodsBean names it.
     */
    public static String getSortOrder(int tab) {
        // Tab 2 gives "ONLINE"; tab 1, and any other number, gives "INSTORE".
        return isHomeDelivery(tab) ? "ONLINE" : "INSTORE";
    }
}
