/*
 * Pairs the store detail screen with its presenter. The screen supplies the partner and store ids,
 * and the presenter answers with either a loaded StoreInfoBean or a BasicInfo status for the
 * refresh indicator.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean;

/**
 * 下面的是两个类：<p>
 * <p>
 * 1、{@link StoreInfoView StoreInfoView} - Info UI 接口：<p>
 * <p>
 * 2、{@link StoreInfoPresenter StoreInfoPresenter} - Info 逻辑接口
 */
interface StoreInfoContract {

    interface StoreInfoPresenter extends Contract.Presenter {

        String getPartnerId();

        void setPartnerId(String partnerId);

        void loadStoreInfo(String storeId);

        void loadMembers(String storeId);
    }

    interface StoreInfoView extends Contract.View2<StoreInfoPresenter> {

        void showStoreInfo(StoreInfoBean data);

        void showRefreshState(BasicInfo refresh);

        void hideRefreshState(BasicInfo refresh);
    }

}
