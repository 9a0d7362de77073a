/*
 * Declares the two sides of the business-type picker: a presenter that loads the categories for a
 * store id, and a view that receives either the list or an error.
 */
package com.telvira.zhuzhuwang.partner.store.edit.businesstype;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeListResponse;

interface BusinessTypeContract {

    interface BusinessTypePresenter extends Contract.Presenter {
        void loadBusinessTypes(String shopid);
    }

    interface BusinessTypeView extends Contract.View2<BusinessTypePresenter> {
        void showBusinessTypes(BusinessTypeListResponse response);

        void showError(BasicInfo error);
    }
}
