/*
 * Gives a fixed set of classes a single-value adapter: read and write handle null centrally and
 * hand other values to readValue and writeValue, while factory exposes the adapter to the mapper
 * for exactly the listed classes. Subclasses such as DateTypeAdapter and the lenient String and
 * Boolean adapters supply only readValue, plus writeValue when text output is not wanted.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonToken;
import com.belvebex.library.json.stream.JsonWriter;

import java.math.BigDecimal;

/**
 * An adapter of a few fixed classes whose values are single JSON values. JSON null reads as null
 * and null writes as JSON null; a value is written as its text unless writeValue says otherwise.
 */
public abstract class ValueTypeAdapter<T> extends TypeAdapter<T> {

    /**
     * These classes are compared by identity with the requested raw class, so boolean.class and
     * Boolean.class must both be listed.
     */
    private final Class<?>[] types;

    protected ValueTypeAdapter(Class<?>... types) {
        this.types = types;
    }

    @Override
    public final T read(JsonReader in) throws JsonException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return readValue(in);
        } catch (JsonException e) {
            // A JsonException passes through unchanged, while a runtime failure such as
            // NumberFormatException or ArithmeticException is wrapped, so callers see one
            // exception type.
            throw e;
        } catch (RuntimeException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, T value) throws JsonException {
        if (value == null) {
            out.nullValue();
        } else {
            writeValue(out, value);
        }
    }

    protected abstract T readValue(JsonReader in) throws JsonException;

    protected void writeValue(JsonWriter out, T value) throws JsonException {
        out.value(value.toString());
    }

    /**
     * The next number, quoted or not; an empty string gives null.
     */
    protected static BigDecimal nextNumber(JsonReader in) throws JsonException {
        // Trimming lets a quoted " 12 " count as 12.
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // BigDecimal keeps the exact digits, so "1e3" gives 1E+3 rather than a rounded double.
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new JsonException("Expected a number but was " + text, e);
        }
    }

    /**
     * The factory that gives this adapter for its classes.
     */
    public TypeAdapterFactory factory() {
        return new TypeAdapterFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <R> TypeAdapter<R> create(JsonMapper mapper, TypeToken<R> type) {
                for (Class<?> handled : types) {
                    if (handled == type.getRawType()) {
                        return (TypeAdapter<R>) ValueTypeAdapter.this;
                    }
                }
                return null;
            }
        };
    }
}
