/*
 * Base activity for screens that use the resource presenters. It owns a loading dialog, which
 * getIntent2 shows and showEmpty dismisses. It hands login, registration and auth outcomes to the
 * BasicProvider that Router resolves from BASIC_PROVIDER_PATH. Request results become toasts, with
 * a network-error string when no BasicInfo came back. onActivityResult sends the login and relogin
 * codes to the provider or to recreate(), and passes every other code to the superclass.
 */
package com.telvira.library.resource.mvp;

import android.content.Intent;
import android.os.Bundle;

import cn.valdevia.library.router.Router;

import com.telvira.library.lifecycle.BaseActivity;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.BasicProvider;
import com.telvira.library.resource.provider.ResourceProviders;
import com.telvira.resource.R;
import com.telvira.resource.widget.LoadingDialog;

public abstract class ResourceActivity<P extends ResourceContract.Presenter>
        extends BaseActivity<P>
        implements ResourceContract.View2<P> {

    /**
     * Created in onCreate, so getIntent2 and showEmpty must not run before onCreate, or they would
     * reach a null dialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void getIntent2() {
        // The dialog is not shown while the activity is finishing, so no dialog window opens for a
        // closing screen. It is also skipped when already showing, so repeated calls keep a single
        // dialog.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showEmpty() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean checkLoginRequired() {
        // The provider is resolved through Router on each call rather than kept in a field.
        BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
        return provider.checkLogin(this);
    }

    @Override
    public void hideLoading() {
        BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
        provider.startLogin(this);
    }

    @Override
    public void hideEmpty() {
        BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
        provider.startRegister(this);
    }

    @Override
    public void onRequestSuccess(BasicInfo o) {
        if (o == null) {
            showToast(R.string.network_request_error);
        } else {
            showToast(o.name);
        }
    }

    @Override
    public void onRequestFailed(BasicInfo o) {
        if (o == null) {
            showToast(R.string.network_request_error);
        } else {
            // A non-null result produces a toast only when it reports failure, so a successful
            // BasicInfo passed here stays silent.
            boolean ret = o.isSuccess();
            if (!ret) {
                showToast(o.name);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ResourceProviders.REQUEST_CODE_LOGIN_RESULT) {
            BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
            if (resultCode == RESULT_OK) {
                provider.onLoginSuccess(this);
            } else {
                provider.onLoginFailure(this);
            }
        } else if (requestCode == ResourceProviders.REQUEST_CODE_RELOGIN) {
            if (resultCode == RESULT_OK) {
                // A successful relogin rebuilds the activity, which runs onCreate again.
                recreate();
            } else {
                BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
                provider.onAuthFailure(this);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
