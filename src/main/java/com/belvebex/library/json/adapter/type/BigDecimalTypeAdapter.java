/*
 * Maps BigDecimal to and from JSON numbers, handing the value from nextNumber through unchanged on
 * read and passing it straight to the writer.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.math.BigDecimal;

/**
 * BigDecimal, from a number or a quoted number; an empty string is null.
 */
public class BigDecimalTypeAdapter extends ValueTypeAdapter<BigDecimal> {

    public static final TypeAdapterFactory FACTORY = new BigDecimalTypeAdapter().factory();

    BigDecimalTypeAdapter() {
        super(BigDecimal.class);
    }

    @Override
    protected BigDecimal readValue(JsonReader in) throws JsonException {
        // Whatever nextNumber yields, null included, is returned as it is; no narrowing check
        // applies here as it does in the int and long adapters.
        return nextNumber(in);
    }

    @Override
    protected void writeValue(JsonWriter out, BigDecimal value) throws JsonException {
        out.value(value);
    }
}
