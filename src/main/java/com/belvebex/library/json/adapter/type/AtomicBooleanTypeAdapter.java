/*
 * Maps an AtomicBoolean to and from a JSON boolean: readValue wraps the next boolean token in a
 * fresh AtomicBoolean, and writeValue emits the value that get returns at that moment.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AtomicBoolean, as a boolean.
 */
public class AtomicBooleanTypeAdapter extends ValueTypeAdapter<AtomicBoolean> {

    public static final TypeAdapterFactory FACTORY = new AtomicBooleanTypeAdapter().factory();

    AtomicBooleanTypeAdapter() {
        super(AtomicBoolean.class);
    }

    @Override
    protected AtomicBoolean readValue(JsonReader in) throws JsonException {
        // A number or a string here fails in nextBoolean, which accepts only a true or false
        // literal.
        return new AtomicBoolean(in.nextBoolean());
    }

    @Override
    protected void writeValue(JsonWriter out, AtomicBoolean value) throws JsonException {
        out.value(value.get());
    }
}
