/*
 * Holds the permission name string used for push message delivery.
 */
package com.telvira.zhuzhuwang;

public final class Permissions {

    public static final class PushPermission {
        public static final String MESSAGE_PERMISSION = "com.telvira.zhuzhuwang.permission.JPUSH_MESSAGE";

    }
}
