/*
 * Defines the nickname screen's contract. The presenter submits the text, and the view's
 * onNicknameUpdated is called back with the same text once the server accepts it.
 */
package com.telvira.zhuzhuwang.mine.account.nickname;

import com.telvira.resource.lifecycle.Contract;

interface ModifyNicknameContract {

    interface ModifyNicknameView extends Contract.View2<ModifyNicknamePresenter> {
        void onNicknameUpdated(String nickname);
    }

    interface ModifyNicknamePresenter extends Contract.Presenter {
        /**
         * 提交修改后的昵称
         *
         * @param nickname 昵称
         */
        void submitNickname(String nickname);
    }
}
