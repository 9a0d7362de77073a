/*
 * Declares the contract for the home screen: CompanyHomeActivity implements HomePresenter to
 * receive results, and HomePresenterImpl implements HomeView to serve loadData.
 */
package com.telvira.zhuzhuwang.company.home;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.home.money.HomeMoneyBean;

interface HomeContract {
    interface HomePresenter extends Contract.View2<HomeView> {
        // 显示金额
        void showMoney(HomeMoneyBean bean);

        // 显示错误
        void showError(BasicInfo info);

    }

    interface HomeView extends Contract.Presenter {
        void loadData();
    }
}
