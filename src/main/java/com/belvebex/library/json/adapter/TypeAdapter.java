/*
 * Forms the base of every adapter: read consumes one JSON value from the reader and returns it,
 * and write emits one value.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

/**
 * Reads and writes the JSON of one type.
 */
public abstract class TypeAdapter<T> {

    public abstract T read(JsonReader in) throws JsonException;

    public abstract void write(JsonWriter out, T value) throws JsonException;
}
