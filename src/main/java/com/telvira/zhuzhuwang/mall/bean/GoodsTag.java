/*
 * Holds one tag as a name and a colour string read from JSON.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * desc   :标签
 */

public class GoodsTag {
    @JsonField(value = "tagName")
    public String tagName;
    @JsonField(value = "tagColour")
    public String tagColour;
}
