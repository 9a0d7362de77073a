/*
 * Empty type that CartAdapter returns from getItem and passes to onGoodsClick.
 */
package com.telvira.zhuzhuwang.welfare.model;

public class CartGoods {
}
