/*
 * Holds one article parsed from JSON, each public field filled from the key named in its
 * annotation; extending BaseResponse lets it also be parsed as a whole response body.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class Article extends BaseResponse {
    @JsonField(name = "articleId")
    public String articleId;
    @JsonField(name = "headImg")
    public String headImg;
    @JsonField(name = "articleTitle")
    public String articleTitle;
    @JsonField(name = "likesCount")
    public int likesCount;
    /**
     * An int flag as received, not a boolean.
     */
    @JsonField(name = "isLike")
    public int isLike;
}
