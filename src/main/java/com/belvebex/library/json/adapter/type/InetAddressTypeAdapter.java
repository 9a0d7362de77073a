/*
 * Maps InetAddress to a JSON string. Writing emits the numeric host address, and reading resolves
 * the text with InetAddress.getByName, turning an unknown host into a JsonException.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * InetAddress, as its host address.
 */
public class InetAddressTypeAdapter extends ValueTypeAdapter<InetAddress> {

    public static final TypeAdapterFactory FACTORY = new InetAddressTypeAdapter().factory();

    InetAddressTypeAdapter() {
        super(InetAddress.class);
    }

    @Override
    protected InetAddress readValue(JsonReader in) throws JsonException {
        try {
            // A literal address is only parsed, but a host name triggers name resolution, which
            // can block; since writeValue drops the host name, written values read back as
            // literals.
            return InetAddress.getByName(in.nextString());
        } catch (UnknownHostException e) {
            throw new JsonException(e);
        }
    }

    @Override
    protected void writeValue(JsonWriter out, InetAddress value) throws JsonException {
        out.value(value.getHostAddress());
    }
}
