package com.telvira.resource.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ac;
import android.view.View;

import com.b.a.c_2;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.network.bean.UserBean;

import d.g_2;

import javax.annotation.Nonnull;

/**
 * Fragment基类
 */
public abstract class BaseFragment<P extends Contract.Presenter> extends Fragment implements com.b.a.b_2<LifecycleEvent>, Contract.View2<P> {

    /**
     * Unlike BaseActivity, every event here is emitted after the super call, including the
     * teardown events.
     */
    private final d.k.b_2<LifecycleEvent> lifecycleSubject = d.k.b_2.K();

    protected P presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        lifecycleSubject.onNext(LifecycleEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();

        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();

        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();

        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();

        lifecycleSubject.onNext(LifecycleEvent.STOP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        lifecycleSubject.onNext(LifecycleEvent.DESTROY_VIEW);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        lifecycleSubject.onNext(LifecycleEvent.DETACH);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public boolean checkLogin() {
        if (UserBean.loadFromCache() == null) {

            // Same contract as BaseActivity.checkLogin: true means login was started and the
            // caller should stop.
            ProviderBase.instance.initCoreWithFlag(getContext(), BaseActivity.LOGIN_REQUEST_CODE);

            return true;
        }

        return false;
    }

    @Override
    public void openAuthPage() {
        ProviderBase.instance.initCoreWithFlag(getContext(), 1004);
    }

    @Override
    public void openBindPage() {
        ProviderBase.instance.initCoreWithFlag(getContext(), 1006);
    }

    @Override
    public void setPresenter(P p) {
        presenter = p;
    }

    @Override
    public void showLoading() {
        // Loading is delegated to the host activity. If there is no host, or the host is not a
        // Contract.View2, nothing happens.
        ac activity = getActivity();
        if (activity instanceof Contract.View2) {

            ((Contract.View2) activity).showLoading();

        }
    }

    @Override
    public void hideLoading() {
        ac activity = getActivity();
        if (activity instanceof Contract.View2) {

            ((Contract.View2) activity).hideLoading();

        }
    }

    @Override
    public void showMessage(int id) {
        // getString needs the fragment to be attached.
        showMessage(getString(id));
    }

    @Override
    public void showMessage(String text) {
        ProviderBase.showToast(text);
    }

    @Nonnull
    @Override
    public g_2<LifecycleEvent> p() {
        return lifecycleSubject.f();
    }

    @Nonnull
    @Override
    public <L> c_2<L> a(@Nonnull LifecycleEvent event) {
        return com.b.a.e.a(lifecycleSubject, event);
    }

    @Nonnull
    @Override
    public <L> c_2<L> q() {
        // Maps the last emitted event to the event that closes it. For example, binding after
        // RESUME ends at PAUSE.
        return FragmentLifecycleBinder.bindFragmentLifecycle(lifecycleSubject);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no host activity the result is ignored. For 1004, success recreates the host rather
        // than calling onStartup as BaseActivity does.
        if (requestCode == 1004) {
            Activity activity = getActivity();
            if (activity != null) {
                if (resultCode == Activity.RESULT_OK) {
                    activity.recreate();
                } else {
                    ProviderBase.instance.initCore(activity);
                }
            }
        } else if (requestCode == 1006) {
            Activity activity = getActivity();
            if (activity != null) {
                if (resultCode == Activity.RESULT_OK) {
                    activity.recreate();
                } else {
                    activity.finish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
