/*
 * Holds one page of comments from a paged query, decoded on top of BaseResponse's fields: the page
 * number, page count, record count and the queryList of CommentItem entries.
 */
package com.telvira.zhuzhuwang.business.evaluation.comment;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

public class CommentPage extends BaseResponse {
    @JsonField(name = "pageNo") public int pageNo;
    @JsonField(name = "pageCount") public int pageCount;
    @JsonField(name = "recordCount") public int recordCount;
    @JsonField(name = "queryList") public ArrayList<CommentItem> queryList;
}
