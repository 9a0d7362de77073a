/*
 * Dialog version of the base views. It implements Contract.View2 so a presenter can hold it, and
 * it emits START and STOP into its own lifecycle subject when the dialog is shown and when it
 * stops. The login, navigation and loading methods do nothing, and checkLogin always returns
 * false. Only showMessage acts, by toasting through ProviderBase.
 */
package com.telvira.resource.lifecycle;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StyleRes;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.telvira.library.resource.provider.ProviderBase;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

/**
 * Dialog基类
 */

public abstract class BaseDialog<P extends Contract.Presenter> extends Dialog implements com.trello.rxlifecycle.LifecycleProvider<LifecycleEvent>, Contract.View2<P> {

    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    protected P presenter;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Dialog.onStart runs as the dialog is shown. STOP is sent before super so bound streams end
     * first.
     */
    @Override
    protected void onStart() {
        super.onStart();

        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);

        super.onStop();
    }

    /**
     * Always reports that the caller may go on, and never launches login from a dialog.
     */
    @Override
    public boolean checkLogin() {
        return false;
    }

    @Override
    public void openAuthPage() {

    }

    @Override
    public void openBindPage() {

    }

    @Override
    public void setPresenter(P p) {
        presenter = p;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Looks the string up through the dialog's context, since Dialog has no getString of its own.
     */
    @Override
    public void showMessage(int id) {
        showMessage(getContext().getString(id));
    }

    @Override
    public void showMessage(String text) {
        ProviderBase.showToast(text);
    }

    @Nonnull
    @Override
    public final Observable<LifecycleEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Nonnull
    @Override
    public final <L> LifecycleTransformer<L> bindUntilEvent(@Nonnull LifecycleEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Only START and STOP are ever emitted here, so a stream bound after START ends at STOP
     * through the fragment mapping.
     */
    @Nonnull
    @Override
    public final <L> LifecycleTransformer<L> bindToLifecycle() {
        return FragmentLifecycleBinder.bindFragmentLifecycle(lifecycleSubject);
    }

}
