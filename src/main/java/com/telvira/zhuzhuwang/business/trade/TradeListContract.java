/*
 * Links the order-list presenter and its view. Both fetch methods return a Subscription the caller
 * can cancel. Each result page comes back through showOrders or showSearchResults.
 */
package com.telvira.zhuzhuwang.business.trade;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.trade.bill.TradeBillPage;

import rx.Subscription;

interface TradeListContract {
	
	interface Presenter extends Contract.Presenter {
		Subscription loadOrders(int pageNo);
		Subscription searchOrders(int pageNo, String keyword);
	}
	
	interface View2 extends Contract.View2<Presenter> {
		void showOrders(TradeBillPage page);
		void showSearchResults(TradeBillPage page);
	}
}
