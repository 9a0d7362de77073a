/*
 * Pairs the member screen with its presenter. The presenter starts shop and customer loads and
 * returns their Subscriptions for cancelling; the view receives the shop list and each customer
 * page.
 */
package com.telvira.zhuzhuwang.partner.member;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.member.customer.CustomerListResponse;
import com.telvira.zhuzhuwang.partner.member.customer.ShopListResponse;

import rx.Subscription;

interface MemberManagementContract {
    interface Presenter extends Contract.Presenter {
        Subscription loadShops();

        Subscription loadCustomers(int currentPage);

        Subscription loadCustomersByShop(String shopId, int currentPage);
    }

    interface View extends Contract.View2<MemberManagementContract.Presenter> {
        void showShops(ShopListResponse result);

        void showCustomers(CustomerListResponse result);
    }
}
