/*
 * Pairs a presenter that fetches article pages and toggles likes with a view that receives page
 * data or the like result for an item index.
 */
package com.telvira.zhuzhuwang.index.guide;

import rx.Subscription;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.index.bean.ArticleListBean;


/**
 * Life circle list contract
 */
public interface GuideContract {
	interface GuidePresenter extends Contract.Presenter {
		/**
		 * Returns the Subscription so the caller can cancel a page request still in flight.
		 */
		Subscription fetchGuides(String type, int page);

		void toggleLike(String articleId, int index);
	}

	interface GuideView extends Contract.View2<GuidePresenter> {
		void showGuides(ArticleListBean listBean);

		void showFavourResult(BasicInfo response, int index);
	}
}
