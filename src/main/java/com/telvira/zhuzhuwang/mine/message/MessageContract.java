/*
 * Pairs the message screen with its presenter. The presenter fetches a numbered page, returning a
 * cancellable Subscription, and marks single messages read by id. The view receives pages or error
 * info.
 */
package com.telvira.zhuzhuwang.mine.message;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.MessagePage;

import rx.Subscription;

/**
 * 消息列表契约
 *
 */
interface MessageContract {
    interface MessageView extends Contract.View2<MessagePresenter> {
        void showMessages(MessagePage messages);
        void showError(BasicInfo info);
    }

    interface MessagePresenter extends Contract.Presenter {
        Subscription fetchMessages(int page);
        void showMessage(String messageId);
    }
}
