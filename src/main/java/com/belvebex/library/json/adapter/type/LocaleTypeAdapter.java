/*
 * Reads a Locale from text split on underscores into language, country and variant.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;

import java.util.Locale;

/**
 * Locale, as language_COUNTRY_variant text.
 */
public class LocaleTypeAdapter extends ValueTypeAdapter<Locale> {

    public static final TypeAdapterFactory FACTORY = new LocaleTypeAdapter().factory();

    LocaleTypeAdapter() {
        super(Locale.class);
    }

    @Override
    protected Locale readValue(JsonReader in) throws JsonException {
        // The limit of 3 keeps later underscores in the variant: a_b_c_d gives variant c_d, en
        // gives a language only, and the Locale constructor normalises the case of language and
        // country.
        String[] parts = in.nextString().split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }
}
