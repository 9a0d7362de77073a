/*
 * Maps the JSON key imgUrl onto the imageUrl field.
 */
package com.telvira.zhuzhuwang.welfare.model;

import com.belvebex.library.json.annotation.JsonField;

public class WelfareImage {
    @JsonField(name = "imgUrl")
    public String imageUrl;
}
