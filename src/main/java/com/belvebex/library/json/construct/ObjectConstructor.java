/*
 * Produces a fresh instance each time construct is called.
 */
package com.belvebex.library.json.construct;

import com.belvebex.library.json.JsonException;

/**
 * Makes a new, empty object of one type.
 */
public interface ObjectConstructor<T> {
    T construct() throws JsonException;
}
