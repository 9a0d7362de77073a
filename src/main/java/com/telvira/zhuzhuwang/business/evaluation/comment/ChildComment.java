/*
 * Holds one reply under a comment, decoded from JSON. @JsonField maps each public String field to
 * the key of the same name, and a reply holds no further replies of its own.
 */
package com.telvira.zhuzhuwang.business.evaluation.comment;

import com.belvebex.library.json.annotation.JsonField;

public class ChildComment {
    @JsonField(name = "commentId") public String commentId;
    @JsonField(name = "orderSn") public String orderSn;
    @JsonField(name = "mobile") public String mobile;
    @JsonField(name = "headImg") public String headImg;
    @JsonField(name = "nickName") public String nickName;
    @JsonField(name = "createTime") public String createTime;
    @JsonField(name = "content") public String content;
}
