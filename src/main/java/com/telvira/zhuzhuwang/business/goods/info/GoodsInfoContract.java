/*
 * Pairs the goods-detail view, which shows a loaded goods item or a load or removal error, with a
 * presenter. The presenter holds a goods id, loads that goods as a cancellable Subscription and
 * takes a goods item off the shelf.
 */
package com.telvira.zhuzhuwang.business.goods.info;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;

import rx.Subscription;

interface GoodsInfoContract {
	interface View2 extends Contract.View2<Presenter> {
		void showGoods(GoodsDetail goods);
		
		void showLoadError(BasicInfo info);
		
		void showRemoveError(BasicInfo info);
	}
	
	interface Presenter extends Contract.Presenter {
		void setGoodsId(String goodsId);
		
		String getGoodsId();
		
		Subscription loadGoods();
		
		void removeGoods(GoodsDetail goods);
	}
}
