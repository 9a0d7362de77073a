/*
 * An empty view and presenter pair that only fixes the generic types of AboutActivity.
 */
package com.telvira.zhuzhuwang.mine.settings.about;

import com.telvira.resource.lifecycle.Contract;

interface AboutContract {

    interface View extends Contract.View2<Presenter> {
    }

    interface Presenter extends Contract.Presenter {
    }
}
