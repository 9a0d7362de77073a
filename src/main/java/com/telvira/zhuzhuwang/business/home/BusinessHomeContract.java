/*
 * Pairs the merchant home view with its presenter. The presenter loads home data and user info and
 * handles the service, account and help clicks. The view receives money data, load and refresh
 * errors, contract and rules pages, share info and unread message status.
 */
package com.telvira.zhuzhuwang.business.home;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.home.model.ShopMoneyInfo;
import com.telvira.zhuzhuwang.business.home.model.ShopShareInfo;
import com.telvira.zhuzhuwang.business.home.model.UnreadMsgInfo;

interface BusinessHomeContract {
	interface BusinessHomeView extends Contract.View2<BusinessHomePresenter> {
		void showHomeData(ShopMoneyInfo data);
		
		void showLoadError(BasicInfo data);
		
		void showContract(BaseResponse info);
		
		void showOperatingRules(BaseResponse info);
		
		void showShareInfo(ShopShareInfo info);
		
		void showAccountInfo(UnreadMsgInfo data);
		
		void showRefreshError(BasicInfo info);
	}
	
	interface BusinessHomePresenter extends Contract.Presenter {
		void loadHomeData();
		
		void onServiceClick();
		
		void onAccountClick();
		
		void onHelpClick();
		
		void reloadUserInfo();
	}
}
