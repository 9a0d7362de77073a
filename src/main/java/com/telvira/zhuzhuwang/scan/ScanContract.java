/*
 * Empty pairing of the scan screen's View2 and Presenter types.
 */
package com.telvira.zhuzhuwang.scan;

import com.telvira.resource.lifecycle.Contract;

interface ScanContract {
    interface View2 extends Contract.Presenter {
    }

    interface Presenter extends Contract.View2<View2> {
    }
}
