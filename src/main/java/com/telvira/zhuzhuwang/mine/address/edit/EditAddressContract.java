/*
 * Pairs the edit screen with its presenter: the view calls saveAddress once the form is valid, and
 * the presenter reports the outcome through one of two view callbacks, passing the server's
 * BasicInfo.
 */
package com.telvira.zhuzhuwang.mine.address.edit;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

/**
 * 编辑地址页面相关接口。
 */
interface EditAddressContract {

    interface Presenter extends Contract.Presenter {

        void saveAddress(String addrId, String contactPerson, String contactNumber,
                         String provinceInfo, String cityInfo, String regionInfo,
                         String locationName);
    }

    interface View2 extends Contract.View2<Presenter> {

        void onAddressSaved(BasicInfo info);

        void onAddressSaveFailed(BasicInfo info);
    }
}
