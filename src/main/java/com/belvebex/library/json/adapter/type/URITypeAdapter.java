/*
 * Reads a URI by parsing the next token's text with the URI constructor.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * URI, as its text.
 */
public class URITypeAdapter extends ValueTypeAdapter<URI> {

    public static final TypeAdapterFactory FACTORY = new URITypeAdapter().factory();

    URITypeAdapter() {
        super(URI.class);
    }

    @Override
    protected URI readValue(JsonReader in) throws JsonException {
        try {
            // A syntax error, such as a space inside the text, raises URISyntaxException, which is
            // rethrown as a JsonException with it as the cause; relative references are accepted.
            return new URI(in.nextString());
        } catch (URISyntaxException e) {
            throw new JsonException(e);
        }
    }
}
