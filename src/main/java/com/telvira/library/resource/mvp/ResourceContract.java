package com.telvira.library.resource.mvp;

import com.telvira.library.base.mvp.BaseContract;
import com.telvira.library.proxy.basic.BasicInfo;

public interface ResourceContract {

    interface View2<P extends Presenter> extends BaseContract.View2<P> {

        void onRequestSuccess(BasicInfo o);

        void onRequestFailed(BasicInfo o);

        boolean checkLoginRequired();
    }

    interface Presenter extends BaseContract.Presenter {
    }
}
