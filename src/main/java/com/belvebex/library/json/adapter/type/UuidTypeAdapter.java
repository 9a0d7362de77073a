/*
 * Reads a UUID from its hyphenated text with UUID.fromString.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;

import java.util.UUID;

/**
 * UUID, as its text.
 */
public class UuidTypeAdapter extends ValueTypeAdapter<UUID> {

    public static final TypeAdapterFactory FACTORY = new UuidTypeAdapter().factory();

    UuidTypeAdapter() {
        super(UUID.class);
    }

    @Override
    protected UUID readValue(JsonReader in) throws JsonException {
        // Malformed text throws IllegalArgumentException from fromString, and it is not wrapped in
        // a JsonException here.
        return UUID.fromString(in.nextString());
    }
}
