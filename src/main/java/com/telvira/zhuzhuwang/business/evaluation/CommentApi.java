/*
 * Declares the Retrofit form-POST endpoints for listing comments by type and page number and for
 * posting a reply text to one comment id; each returns an rx Observable that the presenter
 * subscribes to.
 */
package com.telvira.zhuzhuwang.business.evaluation;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.evaluation.comment.CommentPage;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

interface CommentApi {

	@FormUrlEncoded
	@POST("getBillCommentList.action")
	Observable<CommentPage> getBillCommentList(@Field("type") int type,
	                                           @Field("pageNum") int pageNum);

	@FormUrlEncoded
	@POST("replyBillComment.action")
	Observable<BaseResponse> replyBillComment(@Field("commentId") String commentId,
	                                          @Field("content") String content);
}
