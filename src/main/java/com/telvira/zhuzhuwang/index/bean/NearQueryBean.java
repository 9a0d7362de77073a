/*
 * Holds the page number mapped from the pageNum key.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * 附近商家查询的页码
 */
public class NearQueryBean {
    @JsonField(name = "pageNum")
    public int pageNum;
}
