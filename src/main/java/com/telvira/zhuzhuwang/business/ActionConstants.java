/*
 * Holds the single property id 431, under the name remainingTimeText.
 */
package com.telvira.zhuzhuwang.business;

/**
 * Ids of the bindable properties that the module's beans notify, as the binding classes know them.
 */
public final class ActionConstants {
    public static final int remainingTimeText = 431;
}
