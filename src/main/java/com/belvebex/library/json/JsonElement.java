/*
 * Forms the base of the in-memory JSON tree: wrap turns plain Java values into elements for the
 * containers' add and put methods, and toString renders any element by passing it to the shared
 * element adapter, which writes into a StringWriter.
 */
package com.belvebex.library.json;

import com.belvebex.library.json.adapter.JsonElementTypeAdapterFactory;
import com.belvebex.library.json.stream.JsonWriter;

import java.io.StringWriter;

/**
 * A JSON value held in memory: a JsonObject, a JsonArray, a JsonPrimitive or JsonNull. Its
 * toString is its JSON text.
 */
public abstract class JsonElement {

    /**
     * Wraps a plain value: null becomes JsonNull, strings, numbers, booleans and characters a
     * JsonPrimitive; an element stays as it is.
     */
    static JsonElement wrap(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return new JsonPrimitive(value);
    }

    @Override
    public String toString() {
        StringWriter writer = new StringWriter();
        try {
            JsonElementTypeAdapterFactory.ADAPTER.write(new JsonWriter(writer), this);
        } catch (JsonException e) {
            // toString declares no exceptions, so a write failure surfaces as an AssertionError
            // instead.
            throw new AssertionError(e);
        }
        return writer.toString();
    }
}
