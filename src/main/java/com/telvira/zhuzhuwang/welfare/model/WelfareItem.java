/*
 * Empty type used as the element type of WelfareItemList.items.
 */
package com.telvira.zhuzhuwang.welfare.model;

public class WelfareItem {
}
