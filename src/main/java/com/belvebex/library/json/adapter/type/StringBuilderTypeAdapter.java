/*
 * Reads a StringBuilder holding the next token's text as a new, separately mutable buffer.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;

/**
 * StringBuilder, as a string.
 */
public class StringBuilderTypeAdapter extends ValueTypeAdapter<StringBuilder> {

    public static final TypeAdapterFactory FACTORY = new StringBuilderTypeAdapter().factory();

    StringBuilderTypeAdapter() {
        super(StringBuilder.class);
    }

    @Override
    protected StringBuilder readValue(JsonReader in) throws JsonException {
        // nextString also returns a number's literal text, so 12.50 is read as the characters
        // 12.50.
        return new StringBuilder(in.nextString());
    }
}
