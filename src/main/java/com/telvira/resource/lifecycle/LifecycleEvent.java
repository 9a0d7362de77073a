/*
 * Lifecycle events shared by the activity, fragment and dialog bases.
 */
package com.telvira.resource.lifecycle;

/**
 * 常用生命周期事件
 */

public enum LifecycleEvent {

    ATTACH,

    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,

    DETACH

}
