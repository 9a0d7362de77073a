package com.telvira.zhuzhuwang.company.partner.info.store;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.bean.ShopListBean;

import rx.Subscription;

/**
 * 下面的是两个类：<p>
 * <p>
 * 1、{@link StoreListView StoreListView} - List UI 接口：<p>
 * <p>
 * 2、{@link StoreListModel StoreListModel} - List 逻辑接口
 */
interface StoreListContract {

    /**
     * loadStores returns its Subscription so the caller can cancel the request.
     */
    interface StoreListModel extends Contract.Presenter {
        Subscription loadStores(String partnerId, int page);
    }

    /**
     * showList receives each loaded page, or null after an error.
     */
    interface StoreListView extends Contract.View2<StoreListModel> {
        void showList(ShopListBean data);
    }

}
