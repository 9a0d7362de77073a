package com.telvira.resource.lifecycle;

import android.support.annotation.j;
import android.support.annotation.z;

import com.b.a.c_2;

import d.d.p;
import d.g_2;

/**
 * 绑定Fragment生命周期的辅助实现
 */

public class FragmentLifecycleBinder {

    /**
     * Static helper only. The constructor throws even if it is reached through reflection.
     */
    private FragmentLifecycleBinder() {
        throw new AssertionError("No instances");
    }

    /**
     * Maps the latest event to the event that ends a binding made at that point. Example: binding
     * after RESUME ends at PAUSE, and binding after PAUSE ends at STOP.
     */
    private static final p<LifecycleEvent, LifecycleEvent> LIFECYCLE_MAPPER =
            new p<LifecycleEvent, LifecycleEvent>() {
                @Override
                public LifecycleEvent a(LifecycleEvent lastEvent) {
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
                            // After DETACH there is no later event to end on, so binding fails
                            // immediately.
                            throw new com.b.a.d_2("Cannot bind to Fragment lifecycle when outside of it.");
                        default:
                            throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
                    }
                }
            };

    @j
    @z
    public static <T> c_2<T> bindFragmentLifecycle(@z g_2<LifecycleEvent> fragmentLifecycleObservable) {
        return com.b.a.e.a(fragmentLifecycleObservable, LIFECYCLE_MAPPER);
    }

}
