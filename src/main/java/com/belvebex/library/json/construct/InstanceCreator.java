/*
 * Supplies instances for a type when the reflective routes don't apply.
 */
package com.belvebex.library.json.construct;

import java.lang.reflect.Type;

/**
 * Makes the objects of a type that has no constructor without arguments.
 */
public interface InstanceCreator<T> {
    T createInstance(Type type);
}
