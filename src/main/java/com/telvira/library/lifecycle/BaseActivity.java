/*
 * Activity base that stores the presenter handed in by BasePresenter and replays its lifecycle
 * into a subject, so Rx requests can be cut off at a chosen FragmentEvent through bindUntilEvent.
 * Start-type events are sent after super and teardown events before super, so subscribers see
 * PAUSE, STOP and DESTROY while the activity is still in that state. Subclasses supply the other
 * Contract.View2 display methods. Toasts are short, and empty text shows none.
 */
package com.telvira.library.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.subjects.BehaviorSubject;

/**
 * Activity base of the library screens: holds the presenter and emits its lifecycle events.
 */
public abstract class BaseActivity<P extends Contract.Presenter> extends AppCompatActivity
        implements Contract.View2<P> {

    /**
     * A BehaviorSubject hands its latest event to each new subscriber, and bindUntilEvent ends a
     * request when the given event is emitted.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // The activity is its own Context, so presenters can call getContext whatever the view
        // type.
        return this;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public void showLoading() {
        // Forwards to getIntent2, which a subclass implements.
        getIntent2();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }
}
