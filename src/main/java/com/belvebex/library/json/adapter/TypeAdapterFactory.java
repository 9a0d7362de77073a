package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.reflect.TypeToken;

/**
 * Gives the adapter of a type, or null for a type it doesn't handle.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type);
}
