/*
 * Static helper that turns a stream of LifecycleEvent values into an RxLifecycle transformer.
 * LIFECYCLE_MAPPER maps the latest event to the teardown event that ends a bound stream, and
 * bindFragmentLifecycle hands the stream and the mapper to RxLifecycle.bind. The activity, dialog
 * and fragment bases all use it for bindToLifecycle.
 */
package com.telvira.resource.lifecycle;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.OutsideLifecycleException;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.functions.Func1;

/**
 * 绑定Fragment生命周期的辅助实现
 */

public class FragmentLifecycleBinder {

    /**
     * Throws if it is ever reached, for example through reflection, so the class stays
     * static-only.
     */
    private FragmentLifecycleBinder() {
        throw new AssertionError("No instances");
    }

    /**
     * The latest event, replayed by the BehaviorSubject, maps to the event that ends the stream.
     * For example, RESUME gives PAUSE, PAUSE gives STOP and STOP gives DESTROY_VIEW. DETACH has no
     * later event, so binding after it throws. The default branch fires only for an enum value
     * that has no case here.
     */
    private static final Func1<LifecycleEvent, LifecycleEvent> LIFECYCLE_MAPPER =
            new Func1<LifecycleEvent, LifecycleEvent>() {
                @Override
                public LifecycleEvent call(LifecycleEvent lastEvent) {
                    switch (lastEvent) {
                        case ATTACH:
                            return LifecycleEvent.DETACH;
                        case CREATE:
                            return LifecycleEvent.DESTROY;
                        case CREATE_VIEW:
                            return LifecycleEvent.DESTROY_VIEW;
                        case START:
                            return LifecycleEvent.STOP;
                        case RESUME:
                            return LifecycleEvent.PAUSE;
                        case PAUSE:
                            return LifecycleEvent.STOP;
                        case STOP:
                            return LifecycleEvent.DESTROY_VIEW;
                        case DESTROY_VIEW:
                            return LifecycleEvent.DESTROY;
                        case DESTROY:
                            return LifecycleEvent.DETACH;
                        case DETACH:
                            throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.");
                        default:
                            throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
                    }
                }
            };

    @CheckResult
    @NonNull
    public static <T> LifecycleTransformer<T> bindFragmentLifecycle(@NonNull Observable<LifecycleEvent> fragmentLifecycleObservable) {
        // RxLifecycle.bind takes the first event it sees, maps it, and completes the stream when
        // the mapped event later appears. If nothing has been emitted yet, it waits for the first
        // event.
        return RxLifecycle.bind(fragmentLifecycleObservable, LIFECYCLE_MAPPER);
    }

}
