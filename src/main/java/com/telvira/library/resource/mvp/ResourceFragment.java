/*
 * Fragment counterpart of ResourceActivity that keeps no dialog of its own. It forwards getIntent2
 * and showEmpty to its host activity when that host is a Contract.View2, so a ResourceActivity
 * host shows or hides its loading dialog. Login, registration and auth outcomes go to the
 * BasicProvider resolved by Router, using the fragment's context or its host activity. Request
 * results become toasts just as in the activity.
 */
package com.telvira.library.resource.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valdevia.library.router.Router;

import com.telvira.library.lifecycle.Contract;
import com.telvira.library.lifecycle.BaseFragment;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.BasicProvider;
import com.telvira.library.resource.provider.ResourceProviders;
import com.telvira.resource.R;

public abstract class ResourceFragment<P extends ResourceContract.Presenter>
        extends BaseFragment<P>
        implements ResourceContract.View2<P> {

    /**
     * Both view overrides only delegate to BaseFragment and add no behaviour.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void getIntent2() {
        FragmentActivity activity = getActivity();
        // With no host, or a host that does not implement Contract.View2, the call does nothing.
        if (activity instanceof Contract.View2) {
            ((Contract.View2) activity).getIntent2();
        }
    }

    @Override
    public void showEmpty() {
        FragmentActivity activity = getActivity();
        if (activity instanceof Contract.View2) {
            ((Contract.View2) activity).showEmpty();
        }
    }

    @Override
    public boolean checkLoginRequired() {
        BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
        // getContext() is null when the fragment is not attached, and what the provider then does
        // with a null context depends on its implementation.
        return provider.checkLogin(getContext());
    }

    @Override
    public void hideLoading() {
        BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
        provider.startLogin(getContext());
    }

    @Override
    public void hideEmpty() {
        BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
        provider.startRegister(getContext());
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
            boolean ret = o.isSuccess();
            // As in the activity, a successful BasicInfo produces no toast.
            if (!ret) {
                showToast(o.name);
            }
        }
    }

    /**
     * Receives results for requests this fragment started. Login and relogin codes are handled
     * here, and every other code falls through to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ResourceProviders.REQUEST_CODE_LOGIN_RESULT) {
            FragmentActivity activity = getActivity();
            // After the fragment detaches, getActivity() returns null and the login result is
            // dropped without notifying the provider.
            if (activity != null) {
                BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
                if (resultCode == Activity.RESULT_OK) {
                    provider.onLoginSuccess(activity);
                } else {
                    provider.onLoginFailure(activity);
                }
            }
        } else if (requestCode == ResourceProviders.REQUEST_CODE_RELOGIN) {
            Activity activity = getActivity();
            if (activity != null) {
                if (resultCode == Activity.RESULT_OK) {
                    // This recreates the host activity rather than only this fragment, so every
                    // fragment in that activity is rebuilt.
                    activity.recreate();
                } else {
                    BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
                    provider.onAuthFailure(activity);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
