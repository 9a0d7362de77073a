package com.telvira.zhuzhuwang.mine.account.register.platform;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.network.bean.UserBean;

/**
 * bindAccount completes synchronously, before it returns, and never reads mobile or psw.
 */
public class PlatformPresenterImpl extends BasePresenter<PlatformContract.PlatformView>
        implements PlatformContract.PlatformPresenter {

    public PlatformPresenterImpl(PlatformContract.PlatformView view) {
        super(view);
    }

    @Override
    public void bindAccount(String mobile, String psw) {
        // Reports success right away with an empty user; no request is made
        view.onBindSuccess(new UserBean());
    }
}
