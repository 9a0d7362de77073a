/*
 * Pairs the message list screen with its presenter. The view asks for pages and read marks, and
 * receives each page, or an error, back.
 */
package com.telvira.zhuzhuwang.business.message;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.message.notice.MessageListResponse;

import rx.Subscription;

interface MessageListContract {

	interface Presenter extends Contract.Presenter {

		Subscription loadPage(int pageNumber);

		void markRead(String recId);
	}

	interface View extends Contract.View2<Presenter> {

		void showMessageList(MessageListResponse response);

		void showError(BasicInfo error);
	}
}
