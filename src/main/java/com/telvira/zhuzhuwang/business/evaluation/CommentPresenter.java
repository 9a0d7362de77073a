/*
 * Runs the comment network calls for a comment view. Each call builds the API service, ends with
 * the view's destroy event, does the request on the IO scheduler and reports on the main thread.
 * Fetch results go to showComments, while a reply reaches showReplyResult only on success.
 */
package com.telvira.zhuzhuwang.business.evaluation;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.evaluation.comment.CommentPage;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class CommentPresenter extends BasePresenter<CommentContract.CommentView> implements CommentContract.Presenter {

	CommentPresenter(CommentContract.CommentView view) {
		super(view);
	}

	@Override
	public Subscription fetchComments(int type, int pageNum) {
		// Returns the Subscription so the fragment's cancelable task can unsubscribe a fetch that
		// is still running.
		return ApiClient.createService(CommentApi.class)
				.getBillCommentList(type, pageNum)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<CommentPage>(view) {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(CommentPage data) {
						view.showComments(data);
					}

					@Override
					public void onFailure(CommentPage data) {
						// A failed response still hands its page to the view, so the adapter
						// receives whatever the server returned.
						view.showComments(data);
					}

					@Override
					public void onError(Throwable e) {
						// On a transport or parsing error the view gets null, so showComments and
						// the adapter's updateData must accept null.
						view.showComments(null);
					}
				});
	}

	@Override
	public void replyComment(String cid, String content) {
		ApiClient.createService(CommentApi.class)
				.replyBillComment(cid, content)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<BaseResponse>(view) {
					// Only success is overridden; failure and error fall to the default behaviour
					// of ResponseObserver, and the dialog then stays open.
					@Override
					public void onSuccess(BaseResponse data) {
						view.showReplyResult(data);
					}
				});
	}
}
