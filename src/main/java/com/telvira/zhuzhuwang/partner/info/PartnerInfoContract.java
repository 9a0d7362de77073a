/*
 * Declares the partner info screen's contract. The presenter loads the profile and accepts a new
 * picture URI, address or remark. The view shows loaded data, saved data or an error.
 */
package com.telvira.zhuzhuwang.partner.info;

import android.net.Uri;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.info.model.PartnerInfo;

interface PartnerInfoContract {

    interface PartnerInfoPresenter extends Contract.Presenter {
        void loadData();

        void setPicture(Uri uri);

        void setAddress(String address);

        void setRemark(String remark);
    }

    interface PartnerInfoView extends Contract.View2<PartnerInfoPresenter> {
        void showError(BasicInfo info);

        void showPartnerInfo(PartnerInfo item);

        void showSavedPartnerInfo(PartnerInfo item);
    }
}
