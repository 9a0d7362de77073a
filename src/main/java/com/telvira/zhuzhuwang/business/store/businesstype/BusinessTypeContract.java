/*
 * Defines the view and the presenter for the business type picker: the presenter loads the types
 * for a category id, and the view receives either the list or a failure.
 */
package com.telvira.zhuzhuwang.business.store.businesstype;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.store.bean.BusinessTypeListBean;

interface BusinessTypeContract {

    interface BusinessTypeView extends Contract.View2<BusinessTypePresenter> {
        void showBusinessTypes(BusinessTypeListBean businessTypes);

        void onRequestFailed(BasicInfo basicInfo);
    }

    interface BusinessTypePresenter extends Contract.Presenter {
        void loadBusinessTypes(String cateId);
    }

}
