/*
 * Runs the guide list's network calls on the io scheduler and delivers results to the view on the
 * Android main thread. Both streams are bound to the view's DESTROY event, so they stop once the
 * view is destroyed. In fetchGuides the success, failure and error callbacks each call showGuides,
 * with the response or with null, so the view hears back on each of those outcomes; toggleLike
 * reports only successful responses.
 */
package com.telvira.zhuzhuwang.index.guide;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.IndexApi;
import com.telvira.zhuzhuwang.index.bean.ArticleListBean;


public class GuidePresenterImpl extends BasePresenter<GuideContract.GuideView> implements GuideContract.GuidePresenter {
	public GuidePresenterImpl(GuideContract.GuideView view) {
		super(view);
	}

	@Override
	public Subscription fetchGuides(String type, int page) {
		// The returned Subscription is what the list's refresh task hands back when a request is
		// cancelled.
		return MediaTypes.create(IndexApi.class).getArticleList(type, page)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<ArticleListBean>(view) {
					// These empty overrides replace whatever ResponseObserver does by default at
					// start and finish.
					@Override
					public void onStart() {
					}

					@Override
					public void onFinish() {
					}

					@Override
					public void onSuccess(ArticleListBean articleListBean) {
						GuidePresenterImpl.this.view.showGuides(articleListBean);
					}

					@Override
					public void onFailure(ArticleListBean articleListBean) {
						GuidePresenterImpl.this.view.showGuides(articleListBean);
					}

					@Override
					public void onError(Throwable e) {
						// Null tells the view no page arrived; the view passes it straight to
						// adapter.updateData.
						GuidePresenterImpl.this.view.showGuides(null);
					}
				});
	}

	@Override
	public void toggleLike(String articleId, final int index) {
		MediaTypes.create(IndexApi.class).likeArticle(articleId)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<BaseResponse>(view) {
					@Override
					public void onSuccess(BaseResponse datum) {
						// The view shows the info's name as a message and then flips the like
						// state of the item at index.
						GuidePresenterImpl.this.view.showFavourResult(datum.info, index);
					}
				});
	}
}
