package com.telvira.zhuzhuwang.business.message;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.message.notice.MessageListResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded POST endpoints, resolved against the service client's base URL.
 */
interface MessageApi {

	/**
	 * 消息列表
	 *
	 * @param recType    接收者类型
	 * @param pageNumber 页数
	 * @return {@link MessageListResponse}
	 */
	@FormUrlEncoded
	@POST("getMessagePageList.action")
	Observable<MessageListResponse> getMessagePage(
			@Field("recType") String recType, @Field("pageNum") int pageNumber);

	/**
	 * 标记已读
	 * @param recId 消息ID
	 */
	@FormUrlEncoded
	@POST("readMsg.action")
	Observable<BaseResponse> markMessageRead(@Field("msgId") String recId);

}
