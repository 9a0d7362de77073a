/*
 * Defines the order status keywords used as list filters and business ids, the keys for passing
 * values in bundles and intents, and null-tolerant checks for three of the statuses.
 */
package com.telvira.zhuzhuwang.business.order;

public class OrderConstants {

    public static final String all = "all";
    public static final String cancel = "cancel";

    public static final String pay = "pay";
    public static final String ship = "ship";
    public static final String get = "get";
    public static final String finish = "finish";

    public static final String orderTypeKey = "orderType";
    public static final String businessIdKey = "businessId";
    public static final String orderIdKey = "orderId";

    /**
     * Calling equals on the constant makes a null status return false rather than throw.
     */
    public static boolean isAll(String status) {
        return OrderConstants.all.equals(status);
    }

    public static boolean isFinish(String status) {
        return OrderConstants.finish.equals(status);
    }

    public static boolean isCancel(String status) {
        return OrderConstants.cancel.equals(status);
    }
}
