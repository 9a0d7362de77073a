/*
 * Defines the two sides of the partner list screen: the presenter fetches a page, and the view
 * shows the response.
 */
package com.telvira.zhuzhuwang.company.partner;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerPageResponse;

import rx.Subscription;

interface PartnerListContract {
	interface Presenter extends Contract.Presenter {
		/**
		 * The returned Subscription lets the caller cancel the request.
		 */
		Subscription fetchPartnerPage(int page);
	}

	interface View2 extends Contract.View2<Presenter> {
		void showPartners(PartnerPageResponse response);
	}
}
