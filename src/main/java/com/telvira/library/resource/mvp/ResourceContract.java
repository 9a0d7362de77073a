/*
 * Extends the base view contract with request-result callbacks and a login check, while Presenter
 * adds nothing to the base presenter.
 */
package com.telvira.library.resource.mvp;

import com.telvira.library.lifecycle.Contract;
import com.telvira.library.proxy.basic.BasicInfo;

public interface ResourceContract {

    interface View2<P extends Presenter> extends Contract.View2<P> {

        void onRequestSuccess(BasicInfo o);

        void onRequestFailed(BasicInfo o);

        boolean checkLoginRequired();
    }

    interface Presenter extends Contract.Presenter {
    }
}
