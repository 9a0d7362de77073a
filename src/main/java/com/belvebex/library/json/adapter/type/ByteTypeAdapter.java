/*
 * Maps byte and Byte to JSON numbers. Reading narrows the value from nextNumber to a byte, and
 * writing hands the boxed value to the writer.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.math.BigDecimal;

/**
 * byte and Byte, from a number or a quoted number; an empty string is null.
 */
public class ByteTypeAdapter extends ValueTypeAdapter<Byte> {

    public static final TypeAdapterFactory FACTORY = new ByteTypeAdapter().factory();

    ByteTypeAdapter() {
        super(byte.class, Byte.class);
    }

    @Override
    protected Byte readValue(JsonReader in) throws JsonException {
        BigDecimal number = nextNumber(in);
        // A null from nextNumber stays null; otherwise byteValueExact accepts only whole values
        // from -128 to 127, so 200 or 1.5 throws ArithmeticException.
        return number == null ? null : number.byteValueExact();
    }

    @Override
    protected void writeValue(JsonWriter out, Byte value) throws JsonException {
        out.value(value);
    }
}
