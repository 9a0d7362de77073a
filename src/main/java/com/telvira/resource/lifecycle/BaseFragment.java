/*
 * Fragment base that mirrors BaseActivity. Each fragment callback from onAttach to onDetach pushes
 * its LifecycleEvent into a BehaviorSubject, and bindToLifecycle uses the full fragment mapping,
 * so streams end at the matching teardown callback. Loading indicators are handed to the host
 * activity when it implements Contract.View2. Login is started from the fragment's context, and
 * results for codes 1004 and 1006 act on the host activity.
 */
package com.telvira.resource.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.network.bean.UserBean;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

/**
 * Fragment基类
 */
public abstract class BaseFragment<P extends Contract.Presenter> extends Fragment implements com.trello.rxlifecycle.LifecycleProvider<LifecycleEvent>, Contract.View2<P> {

    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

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

    /**
     * Unlike BaseActivity, the teardown events here are sent after super, so bound streams are
     * still subscribed while the superclass runs.
     */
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

    /**
     * Null while the fragment is not attached, so call the login methods only while attached.
     */
    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * Same contract as BaseActivity.checkLogin: true means no cached user was found and login was
     * started with the activity's LOGIN_REQUEST_CODE.
     */
    @Override
    public boolean checkLogin() {
        if (UserBean.loadFromCache() == null) {

            ProviderBase.instance.toLogin(getContext(), BaseActivity.LOGIN_REQUEST_CODE);

            return true;
        }

        return false;
    }

    @Override
    public void openAuthPage() {
        ProviderBase.instance.toLogin(getContext(), 1004);
    }

    @Override
    public void openBindPage() {
        ProviderBase.instance.toLogin(getContext(), 1006);
    }

    @Override
    public void setPresenter(P p) {
        presenter = p;
    }

    /**
     * Does nothing when detached, because getActivity is null then, or when the host is not a
     * Contract.View2. A BaseActivity host shows its own loading dialog.
     */
    @Override
    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof Contract.View2) {

            ((Contract.View2) activity).showLoading();

        }
    }

    @Override
    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof Contract.View2) {

            ((Contract.View2) activity).hideLoading();

        }
    }

    /**
     * getString needs the fragment to be attached in order to resolve resources.
     */
    @Override
    public void showMessage(int id) {
        showMessage(getString(id));
    }

    @Override
    public void showMessage(String text) {
        ProviderBase.showToast(text);
    }

    @Nonnull
    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Nonnull
    @Override
    public <L> LifecycleTransformer<L> bindUntilEvent(@Nonnull LifecycleEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Examples: subscribing after CREATE_VIEW ends at DESTROY_VIEW, subscribing after RESUME ends
     * at PAUSE, and subscribing after DETACH fails with OutsideLifecycleException.
     */
    @Nonnull
    @Override
    public <L> LifecycleTransformer<L> bindToLifecycle() {
        return FragmentLifecycleBinder.bindFragmentLifecycle(lifecycleSubject);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no host activity the result is ignored. For 1004, success recreates the host rather
        // than going home as BaseActivity does.
        if (requestCode == 1004) {
            Activity activity = getActivity();
            if (activity != null) {
                if (resultCode == Activity.RESULT_OK) {
                    activity.recreate();
                } else {
                    ProviderBase.instance.logout(activity);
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
            // Other codes, including LOGIN_REQUEST_CODE, get the default Fragment handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
