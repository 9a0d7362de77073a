package com.telvira.zhuzhuwang.partner.member;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.member.customer.CustomerListResponse;
import com.telvira.zhuzhuwang.partner.member.customer.ShopListResponse;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;

import d.a.b.a_2;
import d.i.c_2;
import d.o;

/**
 * Every loader returns its request handle so the caller can unsubscribe it.
 */
class MemberPresenter extends BasePresenter<MemberManagementContract.View> implements MemberManagementContract.Presenter {
    MemberPresenter(MemberManagementContract.View view) {
        super(view);
    }

    @Override
    public o loadShops() {
        // Only the result override is given. Other outcomes keep ResponseObserver's own handling,
        // and in those cases no dialog is created.
        return ServiceManager.createService(MemberService.class)
                .getShops()
                .a(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .d(c_2.e())
                .a(a_2.a())
                .b(new ResponseObserver<ShopListResponse>(view) {
                    @Override
                    public void a(ShopListResponse result) {
                        view.showShops(result);
                    }
                });
    }

    @Override
    public o loadCustomers(int currentPage) {
        return ServiceManager.createService(MemberService.class)
                .getCustomers(currentPage)
                .a(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .d(c_2.e())
                .a(a_2.a())
                .b(new ResponseObserver<CustomerListResponse>(view) {
                    // These empty overrides replace ResponseObserver's versions with no-ops.
                    @Override
                    public void a() {
                    }

                    @Override
                    public void b() {
                    }

                    @Override
                    public void a(CustomerListResponse result) {
                        view.showCustomers(result);
                    }

                    // Both result overrides go to showCustomers, and a Throwable sends null, so
                    // the list is called back in every outcome.
                    @Override
                    public void b(CustomerListResponse result) {
                        view.showCustomers(result);
                    }

                    @Override
                    public void a(Throwable tr) {
                        view.showCustomers(null);
                    }
                });
    }

    @Override
    public o loadCustomersByShop(String shopId, int currentPage) {
        // Same handling as loadCustomers, with shopId added to the request.
        return ServiceManager.createService(MemberService.class)
                .getCustomersByShop(shopId, currentPage)
                .a(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .d(c_2.e())
                .a(a_2.a())
                .b(new ResponseObserver<CustomerListResponse>(view) {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void b() {
                    }

                    @Override
                    public void a(CustomerListResponse result) {
                        view.showCustomers(result);
                    }

                    @Override
                    public void b(CustomerListResponse result) {
                        view.showCustomers(result);
                    }

                    @Override
                    public void a(Throwable tr) {
                        view.showCustomers(null);
                    }
                });
    }
}
