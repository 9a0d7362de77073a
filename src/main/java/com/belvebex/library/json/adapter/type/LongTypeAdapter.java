/*
 * Maps long and Long to JSON numbers. Reading narrows the value from nextNumber to a long, and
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
 * long and Long, from a number or a quoted number; an empty string is null.
 */
public class LongTypeAdapter extends ValueTypeAdapter<Long> {

    public static final TypeAdapterFactory FACTORY = new LongTypeAdapter().factory();

    LongTypeAdapter() {
        super(long.class, Long.class);
    }

    @Override
    protected Long readValue(JsonReader in) throws JsonException {
        BigDecimal number = nextNumber(in);
        // A null number stays null; longValueExact throws ArithmeticException on a fractional part
        // or on 9223372036854775808, one past the long maximum.
        return number == null ? null : number.longValueExact();
    }

    @Override
    protected void writeValue(JsonWriter out, Long value) throws JsonException {
        out.value(value);
    }
}
