/*
 * Pairs the comment-list presenter with its view: the presenter starts page fetches and reply
 * posts, and the view receives each loaded page or reply outcome.
 */
package com.telvira.zhuzhuwang.business.evaluation;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.evaluation.comment.CommentPage;

import rx.Subscription;

interface CommentContract {

	interface Presenter extends Contract.Presenter {
		Subscription fetchComments(int type, int pageNum);

		void replyComment(String cid, String content);
	}

	interface CommentView extends Contract.View2<Presenter> {
		void showComments(CommentPage page);

		void showReplyResult(BaseResponse result);
	}
}
