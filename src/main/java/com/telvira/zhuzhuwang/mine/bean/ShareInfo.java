/*
 * Share content parsed from JSON; unlike most types here it extends BaseModel rather than
 * BaseResponse.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.library.proxy.basic.BaseModel;
import com.belvebex.library.json.annotation.JsonField;

public class ShareInfo extends BaseModel {
    /**
     * Filled from the key title despite the field name title2.
     */
    @JsonField(name = "title")
    public String title2;

    @JsonField(name = "content")
    public String content;

    @JsonField(name = "picture")
    public String picture;

    @JsonField(name = "shareUrl")
    public String shareUrl;

    @JsonField(name = "points")
    public String points;
}
