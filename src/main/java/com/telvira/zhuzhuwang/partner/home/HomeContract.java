/*
 * Declares the home screen's contract: the view asks the presenter to load, and the presenter
 * answers with money data or with an error.
 */
package com.telvira.zhuzhuwang.partner.home;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.home.model.HomeMoneyBean;

//接口定义方式
interface HomeContract {

    interface HomePresenter extends Contract.Presenter {
        void loadData();
    }

    interface HomeView extends Contract.View2<HomePresenter> {
        void showError(BasicInfo info);
        void showHomeMoney(HomeMoneyBean item);
    }
}
