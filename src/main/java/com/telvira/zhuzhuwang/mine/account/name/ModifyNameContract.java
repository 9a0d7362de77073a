/*
 * Pairs the name screen's success callback with the presenter call that submits a new real name.
 */
package com.telvira.zhuzhuwang.mine.account.name;

import com.telvira.resource.lifecycle.Contract;

interface ModifyNameContract {

    interface ModifyNameView extends Contract.View2<ModifyNamePresenter> {
        void onNameUpdated(String name);
    }

    interface ModifyNamePresenter extends Contract.Presenter {
        void submitName(String name);
    }
}
