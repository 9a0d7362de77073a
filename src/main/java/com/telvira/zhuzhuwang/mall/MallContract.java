/*
 * Mall screen contract: the view receives the category list or a failure, and the presenter
 * exposes its running request, whether it is refreshing, and the current sort field and order.
 */
package com.telvira.zhuzhuwang.mall;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mall.bean.CategoryListBean;

import rx.Subscription;

/**
 * @MethodBelong 商城
 */
 
interface MallContract {

    interface MallView extends Contract.View2<MallPresenter> {

        void showMall(CategoryListBean category);

        void showError(BasicInfo error);
    }

    interface MallPresenter extends Contract.Presenter {

        Subscription getSubscription();
        boolean isRefreshing();
        String getSortField();
        String getSortOrder();
    }
}
