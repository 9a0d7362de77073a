/*
 * Reads char and Character from next-token text that must be exactly one UTF-16 unit long.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;

/**
 * char and Character, from a string of one character.
 */
public class CharacterTypeAdapter extends ValueTypeAdapter<Character> {

    public static final TypeAdapterFactory FACTORY = new CharacterTypeAdapter().factory();

    CharacterTypeAdapter() {
        super(char.class, Character.class);
    }

    @Override
    protected Character readValue(JsonReader in) throws JsonException {
        // nextString also accepts a number token, so 7 becomes '7'; empty text, two letters, or a
        // character outside the Basic Multilingual Plane (two chars) fails the length check.
        String text = in.nextString();
        if (text.length() != 1) {
            throw new JsonException("Expected a char but was " + text);
        }
        return text.charAt(0);
    }
}
