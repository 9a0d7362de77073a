/*
 * Listed in the order the callbacks occur. The base screens send each value from its matching
 * callback, and bindUntilEvent takes one of them as the end of a request.
 */
package com.telvira.library.lifecycle;

/**
 * Lifecycle events that requests bind to through {@link Contract.View2#bindUntilEvent}. Activities
 * emit CREATE to DESTROY; fragments emit all of them.
 */
public enum FragmentEvent {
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
