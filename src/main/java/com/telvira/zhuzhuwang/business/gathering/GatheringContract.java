/*
 * Pairs the QR code screen's view and presenter: the presenter loads the code, and the view shows
 * either the text to encode or an error.
 */
package com.telvira.zhuzhuwang.business.gathering;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

interface GatheringContract {
    interface GatheringPresenter extends Contract.Presenter {
        void loadQrCode();
    }

    interface GatheringView extends Contract.View2<GatheringPresenter> {
        void showError(BasicInfo error);

        void showQrCode(String url);
    }
}
