/*
 * Contract between presenters and views. Presenter is an empty marker, and View2 lists what a
 * presenter may ask of its view.
 */
package com.telvira.resource.lifecycle;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * Presenter和View的接口约定
 */
public interface Contract {

    /**
     * Presenter接口
     */
    interface Presenter {

    }

    interface View2<P extends Contract.Presenter> {

        Context getContext();

        <T> LifecycleTransformer<T> bindToLifecycle();

        <T> LifecycleTransformer<T> bindUntilEvent(LifecycleEvent event);

        /**
         * True means login was started, so the caller should stop.
         */
        boolean checkLogin();

        void openAuthPage();

        void openBindPage();

        void setPresenter(P p);

        void showLoading();

        void hideLoading();

        void showMessage(int id);

        void showMessage(String text);
    }

}
