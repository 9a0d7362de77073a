/*
 * Calls GoodsApi to fetch one goods item's detail and to take it off the shelf. Each request runs
 * on the io scheduler, delivers on the Android main thread and is bound to the view until DESTROY.
 * Results are handed back through the view's show methods.
 */
package com.telvira.zhuzhuwang.business.goods.info;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.goods.GoodsApi;
import com.telvira.zhuzhuwang.business.goods.info.GoodsInfoContract.Presenter;
import com.telvira.zhuzhuwang.business.goods.info.GoodsInfoContract.View2;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class GoodsInfoPresenter extends BasePresenter<View2> implements Presenter {
	/**
	 * Set by the activity through setGoodsId before loadGoods runs. loadGoods sends it as is.
	 */
	private String goodsId;
	
	GoodsInfoPresenter(View2 view) {
		super(view);
	}
	
	@Override
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	
	@Override
	public String getGoodsId() {
		return goodsId;
	}
	
	@Override
	public Subscription loadGoods() {
		// The subscription is returned so the refresh layout can unsubscribe it when the refresh
		// is cancelled.
		return ApiClient.createService(GoodsApi.class).getGoodsInfo(goodsId)
			.compose(this.view.bindUntilEvent(LifecycleEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new ResponseObserver<GoodsDetail>(this.view) {
				@Override
				public void onStart() {}
				
				@Override
				public void onCompleted() {}
				
				@Override
				public void onSuccess(GoodsDetail goods) {
					view.showGoods(goods);
				}
				
				@Override
				public void onFailure(GoodsDetail goods) {
					// A failure response still has a body, so its info is passed on. In onError
					// there is no body, so the view gets null info.
					view.showLoadError(goods.info);
				}
				
				@Override
				public void onError(Throwable e) {
					view.showLoadError(null);
				}
			});
	}
	
	@Override
	public void removeGoods(GoodsDetail goods) {
		ApiClient.createService(GoodsApi.class).downGoods(goods.goodsId)
			.compose(this.view.bindUntilEvent(LifecycleEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new ResponseObserver<BaseResponse>(this.view) {
				// Only the success path is overridden. The response's info goes to
				// showRemoveError, which the activity uses to show a message and reload.
				@Override
				public void onSuccess(BaseResponse body) {
					view.showRemoveError(body.info);
				}
			});
	}
}
