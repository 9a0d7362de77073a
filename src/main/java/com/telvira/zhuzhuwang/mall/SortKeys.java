/*
 * Constant values for layout mode, sort field and sort order, with predicates that compare a value
 * to each constant using equals on the constant, so a null input returns false rather than
 * throwing.
 */
package com.telvira.zhuzhuwang.mall;

public class SortKeys {

  /**
   * 0 and 1 equal the grid and list values GoodsListAdapter uses as goods view types.
   */
  public static final int INT_MODE_0 = 0;
  public static final int INT_MODE_1 = 1;
  public static final String SORT_EMPTY = "";
  public static final String SORT_CREATE_TIME = "createTime";
  public static final String SORT_PRICE = "price";
  public static final String SORT_SALE_NUM = "saleNum";
  /**
   * Order strings are compared case-sensitively, so "asc" matches neither isAsc nor isDesc.
   */
  public static final String ORDER_ASC = "Asc";
  public static final String ORDER_DESC = "Desc";

  public static boolean isPrimaryMode(int mode) {
    return INT_MODE_0 == mode;
  }

  public static boolean isSecondaryMode(int mode) {
    return INT_MODE_1 == mode;
  }

  public static boolean isEmptySort(String sort) {
    return SORT_EMPTY.equals(sort);
  }

  public static boolean isCreateTime(String sort) {
    return SORT_CREATE_TIME.equals(sort);
  }

  public static boolean isPrice(String sort) {
    return SORT_PRICE.equals(sort);
  }

  public static boolean isSaleNum(String sort) {
    return SORT_SALE_NUM.equals(sort);
  }

  public static boolean isAsc(String order) {
    return ORDER_ASC.equals(order);
  }

  public static boolean isDesc(String order) {
    return ORDER_DESC.equals(order);
  }
}
