/*
 * Pairs the mail detail presenter, whose requestMail returns a cancelable Subscription, with the
 * view that receives either the detail or an error.
 */
package com.telvira.zhuzhuwang.business.mail.info;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.mail.records.MailDetail;

import rx.Subscription;

interface MailInfoContract {

	interface Presenter extends Contract.Presenter {

		Subscription requestMail(String recordId);

	}

	interface View2 extends Contract.View2<Presenter> {

		void showError(BasicInfo error);
		void showMailDetail(MailDetail detail);

	}

}
