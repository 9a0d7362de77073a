/*
 * Maps short and Short to JSON numbers. Reading narrows the value from nextNumber to a short, and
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
 * short and Short, from a number or a quoted number; an empty string is null.
 */
public class ShortTypeAdapter extends ValueTypeAdapter<Short> {

    public static final TypeAdapterFactory FACTORY = new ShortTypeAdapter().factory();

    ShortTypeAdapter() {
        super(short.class, Short.class);
    }

    @Override
    protected Short readValue(JsonReader in) throws JsonException {
        BigDecimal number = nextNumber(in);
        // A null number stays null; shortValueExact accepts only whole values from -32768 to
        // 32767, so 40000 or 0.5 throws ArithmeticException.
        return number == null ? null : number.shortValueExact();
    }

    @Override
    protected void writeValue(JsonWriter out, Short value) throws JsonException {
        out.value(value);
    }
}
