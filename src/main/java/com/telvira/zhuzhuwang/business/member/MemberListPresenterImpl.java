/*
 * Fetches one page of the shop's members from MemberService on an io thread and delivers it on the
 * main thread. The stream stops at the view's DESTROY event. A success and a server-side failure
 * both pass the response to showMemberList. A thrown error passes null instead, so the adapter
 * receives every outcome.
 */
package com.telvira.zhuzhuwang.business.member;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.member.records.MemberList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MemberListPresenterImpl extends BasePresenter<MemberListContract.View2> implements MemberListContract.Presenter {

	MemberListPresenterImpl(MemberListContract.View2 view) {
		super(view);
	}

	@Override public Subscription loadPage(int pageNumber) {
		return ApiClient.createService(MemberService.class)
			.fetchMemberList(pageNumber)
			.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new ResponseObserver<MemberList>(view) {

				@Override public void onStart() {}

				@Override public void onFinish() {}

				@Override public void onSuccess(MemberList memberList) {
					view.showMemberList(memberList);
				}

				// A failed response still goes to the list, so that its status info reaches the
				// adapter.
				@Override public void onFailure(MemberList memberList) {
					view.showMemberList(memberList);
				}

				@Override public void onError(Throwable e) {
					view.showMemberList(null);
				}

			});
	}
}
