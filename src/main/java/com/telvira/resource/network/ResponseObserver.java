/*
 * A Subscriber base for API calls that routes each answer by its BasicInfo status and ties the
 * view's loading dialog to the subscription. onFinish and hideLoading are both registered as
 * subscriptions. They therefore run when this subscriber is unsubscribed, which RxJava does after
 * onCompleted or onError and a caller does when it cancels. A subclass overrides onSuccess and,
 * where needed, onFailure and onFinish.
 */
package com.telvira.resource.network;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.R;
import com.telvira.resource.lifecycle.Contract;

import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Hands an answer of the app's API to the hook that fits it: onSuccess, onFailure (the server
 * refused the request), onError (no answer); a lost session opens the login page instead.
 * onStart shows the view's loading dialog and hides it once the request ends, whatever
 * onFinish does.
 */
public abstract class ResponseObserver<T extends BaseResponse> extends Subscriber<T> {

    /**
     * Private, so that inside an anonymous observer "view" still names the presenter's view.
     */
    private final Contract.View2 view;

    public ResponseObserver(Contract.View2 view) {
        this.view = view;

        // Runs once the request ends, whether it answered, failed or the view went away.
        add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                onFinish();
            }
        }));
    }

    @Override
    public void onStart() {
        view.showLoading();
        // hideLoading is registered at the moment the dialog is shown, so each showLoading is
        // matched by one hide on unsubscribe.
        add(Subscriptions.create(view::hideLoading));
    }

    public void onFinish() {
    }

    @Override
    public void onNext(T response) {
        BasicInfo info = response.info;
        // A null info counts neither as success nor as a session error, so it goes to onFailure,
        // which then shows a null message.
        if (info != null && info.isSuccess()) {
            onSuccess(response);
        } else if (info != null && info.isSessionError()) {
            // 1004: the token has run out, 1006: the account must be bound again
            if (info.isTokenExpired()) {
                // For a lost session neither onSuccess nor onFailure runs; only a page is opened.
                view.openAuthPage();
            } else {
                view.openBindPage();
            }
        } else {
            onFailure(response);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Every error shows the same message, whatever the throwable is.
        view.showMessage(R.string.network_request_error);
    }

    public void onSuccess(T response) {

    }

    public void onFailure(T response) {
        // Shows the server's own text from info.name, or null when there is no info.
        view.showMessage(response.info == null ? null : response.info.name);
    }

}
