/*
 * Paging state read from JSON as the current page number and the total page count.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * description:翻页对象
 */
public class PageQuery {
    //pageNum	number	页码
    @JsonField(value = "pageNum")
    public int pageNum;
    /**
     * Reads as 0 when the key is absent.
     */
    @JsonField(value = "totalPage")
    public int totalPage;
}
