/*
 * Empty type used as the element type of WelfareGoodsList.goods.
 */
package com.telvira.zhuzhuwang.welfare.model;

public class WelfareGoods {
}
