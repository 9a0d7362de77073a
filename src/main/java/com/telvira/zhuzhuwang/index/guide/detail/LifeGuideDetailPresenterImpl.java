/*
 * Fetches article detail and sends favour requests through IndexApi. Each request is an Rx chain
 * that runs on an io thread, delivers on the main thread and is bound to end on the view's DESTROY
 * event. A loaded article goes to showArticle, a failed or errored load goes to showError, and a
 * successful favour goes to onFavourResult.
 */
package com.telvira.zhuzhuwang.index.guide.detail;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.IndexApi;
import com.telvira.zhuzhuwang.index.bean.ArticleBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class LifeGuideDetailPresenterImpl extends BasePresenter<LifeGuideDetailContract.View2>
        implements LifeGuideDetailContract.Presenter {

    LifeGuideDetailPresenterImpl(LifeGuideDetailContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadDetail(String articleId) {
        // The Subscription is returned so the refresh layout can unsubscribe a load it cancels.
        return MediaTypes.create(IndexApi.class)
                .getArticleInfo(articleId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ArticleBean>(view) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ArticleBean bean) {
                        view.showArticle(bean);
                    }

                    @Override
                    public void onFailure(ArticleBean bean) {
                        // The failed bean is passed as the BaseResponse that showError takes, so
                        // its info reaches the refresh layout.
                        view.showError(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No response exists for a thrown error, so null is passed.
                        view.showError(null);
                    }
                });
    }

    @Override
    public void setFavour(String articleId) {
        // This subscription is not returned, so the caller cannot cancel it. It ends on completion
        // or through the DESTROY binding.
        MediaTypes.create(IndexApi.class)
                .likeArticle(articleId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only the success path is overridden here. Other outcomes fall to
                        // ResponseObserver's own handling.
                        view.onFavourResult(response.info);
                    }
                });
    }
}
