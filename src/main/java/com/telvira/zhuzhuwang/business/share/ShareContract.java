/*
 * View and presenter pair for the share screen: the presenter fetches share info on request and
 * answers the view with either the info or a load error.
 */
package com.telvira.zhuzhuwang.business.share;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.home.model.ShopShareInfo;

interface ShareContract {
    interface ShareContractView extends Contract.View2<ShareContractPresenter> {
        void showShareInfo(ShopShareInfo info);

        void showLoadError(BasicInfo info);
    }

    interface ShareContractPresenter extends Contract.Presenter {
        void requestShareInfo();
    }
}
