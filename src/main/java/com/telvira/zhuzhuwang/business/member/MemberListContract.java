/*
 * Pairs the member list presenter, which loads a page by number and returns a cancelable
 * Subscription, with the view that receives each page.
 */
package com.telvira.zhuzhuwang.business.member;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.member.records.MemberList;

import rx.Subscription;

public interface MemberListContract {

	interface Presenter extends Contract.Presenter {

		Subscription loadPage(int pageNumber);

	}

	interface View2 extends Contract.View2<Presenter> {

		void showMemberList(MemberList memberList);

	}

}
