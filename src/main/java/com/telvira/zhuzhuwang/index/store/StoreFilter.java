package com.telvira.zhuzhuwang.index.store;

/**
 * Which drop-down section of StoreFragment is open, where NONE means all are closed.
 */
public enum StoreFilter {
    /**
     * 隐藏
     */
    NONE,
    /**
     * 商圈
     */
    CIRCLE,
    /**
     * 分类
     */
    CATEGORY,
    /**
     * 排序
     */
    SORT
}
