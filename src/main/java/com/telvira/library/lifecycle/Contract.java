/*
 * Defines the pair that BasePresenter and the base screens implement: a marker Presenter, and
 * View2, which gives presenters a Context, a lifecycle binding for requests and display calls.
 */
package com.telvira.library.lifecycle;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * Presenter and view of the library screens.
 */
public interface Contract {

    /**
     * Has no methods, so any presenter type qualifies.
     */
    interface Presenter {
    }

    interface View2<P extends Presenter> {

        Context getContext();

        void setPresenter(P presenter);

        <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event);

        /** Shows the loading dialog. */
        void showLoading();

        /** Shows the loading dialog (the form ProgressSubscriber calls). */
        void getIntent2();

        /** Hides the loading dialog. */
        void showEmpty();

        /** The session is lost: asks for a login. */
        void hideLoading();

        /** The account must be completed: opens the registration. */
        void hideEmpty();

        void showToast(int resId);

        void showToast(String text);
    }
}
