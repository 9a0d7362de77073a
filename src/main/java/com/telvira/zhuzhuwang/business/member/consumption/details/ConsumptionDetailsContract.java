/*
 * Defines how the consumption and income detail screens talk to their shared presenter. The view
 * sets both ids and then triggers a load. Each load returns a cancellable Subscription, and its
 * outcome arrives through one of the show methods.
 */
package com.telvira.zhuzhuwang.business.member.consumption.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.member.records.MemberBill;
import com.telvira.zhuzhuwang.business.member.records.RebateBill;

import rx.Subscription;

interface ConsumptionDetailsContract {


	interface Presenter extends Contract.Presenter {

		void setBusinessId(String businessId);

		void setConsumptionId(String consumptionId);

		Subscription loadConsumption();

		Subscription loadIncome();
	}

	interface View extends Contract.View2<Presenter> {

		void showConsumption(MemberBill bill);

		void showIncome(RebateBill bill);

		void showError(BasicInfo basicInfo);
	}
}
