/*
 * Base activity for the presenter and view pairing. It implements Contract.View2, so a presenter
 * can drive loading, messages and login checks, and it pushes each Android lifecycle callback into
 * a BehaviorSubject so Rx streams can be ended through bindUntilEvent or bindToLifecycle. The
 * loading dialog is only created in onCreate, so showLoading and hideLoading rely on onCreate
 * having run. Login navigation goes through ProviderBase.instance with request codes that
 * onActivityResult later handles.
 */
package com.telvira.resource.lifecycle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.R;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.widget.LoadingDialog;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

/**
 * Activity基类
 */
public abstract class BaseActivity<P extends Contract.Presenter> extends android.support.v7.app.AppCompatActivity implements com.trello.rxlifecycle.LifecycleProvider<LifecycleEvent>, Contract.View2<P> {

    /**
     * 请求登录的RequestCode
     */
    public static final int LOGIN_REQUEST_CODE = 2000;

    /**
     * 生命周期事件辅助
     */
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Presenter对象
     */
    protected P presenter;

    /**
     * 加载对话框
     */
    protected Dialog loadingDialog;

    /**
     * Builds a title bar config with the white back icon and a left click that calls
     * onBackPressed, so any subclass override of back handling runs.
     */
    protected TitleBarConfig createBackNavigation() {
        return TitleBarConfig.fromIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_white))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
    }

    /**
     * Builds a new config each call, in the same way as createBackNavigation: white back icon,
     * left click calls onBackPressed.
     */
    protected TitleBarConfig createDefaultBackNavigation() {
        return TitleBarConfig.fromIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_white))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
    }

    /**
     * CREATE is sent only after super.onCreate and the dialog setup, so anything bound on CREATE
     * finds loadingDialog ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化对话框
        loadingDialog = new LoadingDialog(this);

        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();

        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();

        lifecycleSubject.onNext(LifecycleEvent.RESUME);

        // 统计App使用时长
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    /**
     * Teardown events (PAUSE, STOP, DESTROY) are sent before super, while setup events are sent
     * after it, so bound streams end while the activity is still in its prior state. The
     * MobclickAgent onResume and onPause calls must stay paired for each activity.
     */
    @Override
    protected void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);

        // 统计App使用时长
        com.umeng.analytics.MobclickAgent.onPause(this);

        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns true when no cached user exists and login has been launched with LOGIN_REQUEST_CODE,
     * so callers should stop their action on true. False means a cached user is present.
     */
    @Override
    public boolean checkLogin() {
        if (UserBean.loadFromCache() == null) {

            ProviderBase.instance.toLogin(this, LOGIN_REQUEST_CODE);

            return true;
        }

        return false;
    }

    /**
     * Starts login with request code 1004, and onActivityResult reacts to its result.
     */
    @Override
    public void openAuthPage() {
        ProviderBase.instance.toLogin(this, 1004);
    }

    /**
     * Starts login with request code 1006, and onActivityResult reacts to its result.
     */
    @Override
    public void openBindPage() {
        ProviderBase.instance.toLogin(this, 1006);
    }

    @Override
    public void setPresenter(P p) {
        presenter = p;
    }

    /**
     * Skipped once the activity is finishing, because showing a dialog on a finishing activity can
     * fail with a bad window token. The isShowing check makes repeated calls no-ops.
     */
    @Override
    public void showLoading() {
        if (!this.isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Dismisses only when the dialog is showing, so extra calls do nothing.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Resolves the string resource and reuses the String overload, so both overloads end in a
     * ProviderBase toast.
     */
    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showMessage(String text) {
        ProviderBase.showToast(text);
    }

    /**
     * Returns the subject as a plain Observable, so callers can observe events but cannot push
     * them.
     */
    @Nonnull
    @Override
    public final Observable<LifecycleEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    /**
     * The bound stream completes when the given event is emitted, whatever event was current at
     * subscription.
     */
    @Nonnull
    @Override
    public final <L> LifecycleTransformer<L> bindUntilEvent(@Nonnull LifecycleEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Uses the fragment mapping in FragmentLifecycleBinder, which ends the stream at the event
     * paired with the latest one emitted. For example, subscribing after RESUME ends at PAUSE, and
     * subscribing after START ends at STOP.
     */
    @Nonnull
    @Override
    public final <L> LifecycleTransformer<L> bindToLifecycle() {
        return FragmentLifecycleBinder.bindFragmentLifecycle(lifecycleSubject);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For 1004, success goes home (toHome) and any other result logs out. For 1006,
        // success recreates the activity and any other result finishes it. All other codes,
        // including LOGIN_REQUEST_CODE, go to super.
        if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                ProviderBase.instance.toHome(this);
            } else {
                ProviderBase.instance.logout(this);
            }
        } else if (requestCode == 1006) {
            if (resultCode == RESULT_OK) {
                recreate();
            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
