/*
 * Maps an AtomicInteger to a JSON number, reading into a fresh instance and writing the value that
 * get returns at that moment.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * AtomicInteger, as a number.
 */
public class AtomicIntegerTypeAdapter extends ValueTypeAdapter<AtomicInteger> {

    public static final TypeAdapterFactory FACTORY = new AtomicIntegerTypeAdapter().factory();

    AtomicIntegerTypeAdapter() {
        super(AtomicInteger.class);
    }

    @Override
    protected AtomicInteger readValue(JsonReader in) throws JsonException {
        // intValueExact rejects a fractional part or a value beyond the int range, so 1.5 or
        // 2147483648 throws ArithmeticException rather than being truncated.
        return new AtomicInteger(nextNumber(in).intValueExact());
    }

    @Override
    protected void writeValue(JsonWriter out, AtomicInteger value) throws JsonException {
        out.value(value.get());
    }
}
