/*
 * Declares the presenter and view contracts for the member filter screen: the presenter starts the
 * partner and shop list requests and returns their subscriptions, and the view receives each
 * finished response.
 */
package com.telvira.zhuzhuwang.company.member.filter;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.member.response.PartnerListResponse;
import com.telvira.zhuzhuwang.company.member.response.ShopListResponse;

import rx.Subscription;

interface FilterContract {

    /**
     * Each load method returns its Subscription so that the caller can unsubscribe to cancel the
     * request.
     */
    interface Presenter extends Contract.Presenter {

        /**
         * 获取合伙人的Response
         *
         * @return subscription
         */
        Subscription loadPartners();

        /**
         * 获取商铺的Response
         *
         * @param partnerId id
         * @return subscription
         */
        Subscription loadShops(String partnerId);
    }

    interface View2 extends Contract.View2<Presenter> {

        /**
         * 获取合伙人请求完成显示
         *
         * @param response res
         */
        void showPartners(PartnerListResponse response);

        /**
         * 获取商铺请求完成显示
         *
         * @param response res
         */
        void showShops(ShopListResponse response);

    }

}
