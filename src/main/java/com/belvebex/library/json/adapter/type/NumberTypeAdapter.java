/*
 * Maps a field of the abstract type Number, reading whatever nextNumber yields and writing any
 * Number subclass through the writer's value call.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

/**
 * A field of the type Number holds the number as a BigDecimal; an empty string is null.
 */
public class NumberTypeAdapter extends ValueTypeAdapter<Number> {

    public static final TypeAdapterFactory FACTORY = new NumberTypeAdapter().factory();

    NumberTypeAdapter() {
        super(Number.class);
    }

    @Override
    protected Number readValue(JsonReader in) throws JsonException {
        // The read result is the BigDecimal (or null) from nextNumber, so a field set to an
        // Integer reads back as a BigDecimal, not as an Integer.
        return nextNumber(in);
    }

    @Override
    protected void writeValue(JsonWriter out, Number value) throws JsonException {
        out.value(value);
    }
}
