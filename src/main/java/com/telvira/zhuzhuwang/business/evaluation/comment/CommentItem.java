/*
 * Holds one top-level comment decoded from JSON. It has the same string fields as ChildComment,
 * plus a child list of ChildComment replies, so replies nest only one level deep under a comment.
 */
package com.telvira.zhuzhuwang.business.evaluation.comment;

import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class CommentItem {
    @JsonField(name = "commentId") public String commentId;
    @JsonField(name = "orderSn") public String orderSn;
    @JsonField(name = "mobile") public String mobile;
    @JsonField(name = "headImg") public String headImg;  // 评论人头像
    @JsonField(name = "nickName") public String nickName;
    @JsonField(name = "createTime") public String createTime;
    @JsonField(name = "content") public String content;
    @JsonField(name = "child") public ArrayList<ChildComment> child;
}
