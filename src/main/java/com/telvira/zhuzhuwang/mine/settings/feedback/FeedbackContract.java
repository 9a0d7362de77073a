/*
 * Links the feedback screen and presenter: the view passes text to showMessage and gets the
 * response's BasicInfo back through onFeedbackSuccess.
 */
package com.telvira.zhuzhuwang.mine.settings.feedback;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

interface FeedbackContract {

    interface View extends Contract.View2<Presenter> {
        void onFeedbackSuccess(BasicInfo info);
    }

    interface Presenter extends Contract.Presenter {
        void showMessage(String content);
    }
}
