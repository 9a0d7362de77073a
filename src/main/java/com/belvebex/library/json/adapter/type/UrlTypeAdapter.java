/*
 * Reads a URL by parsing the next token's text with the URL constructor.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * URL, as its text.
 */
public class UrlTypeAdapter extends ValueTypeAdapter<URL> {

    public static final TypeAdapterFactory FACTORY = new UrlTypeAdapter().factory();

    UrlTypeAdapter() {
        super(URL.class);
    }

    @Override
    protected URL readValue(JsonReader in) throws JsonException {
        try {
            // Text without a protocol, or with a protocol no handler is installed for, raises
            // MalformedURLException, which is rethrown as a JsonException with it as the cause.
            return new URL(in.nextString());
        } catch (MalformedURLException e) {
            throw new JsonException(e);
        }
    }
}
