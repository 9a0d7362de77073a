/*
 * Maps double and Double to JSON numbers. Reading converts the value from nextNumber with
 * doubleValue, and writing hands the boxed value to the writer.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.math.BigDecimal;

/**
 * double and Double, from a number or a quoted number; an empty string is null.
 */
public class DoubleTypeAdapter extends ValueTypeAdapter<Double> {

    public static final TypeAdapterFactory FACTORY = new DoubleTypeAdapter().factory();

    DoubleTypeAdapter() {
        super(double.class, Double.class);
    }

    @Override
    protected Double readValue(JsonReader in) throws JsonException {
        BigDecimal number = nextNumber(in);
        // Unlike the exact conversions of the whole-number adapters, doubleValue never throws:
        // extra digits are rounded, and a value beyond the double range becomes infinity.
        return number == null ? null : number.doubleValue();
    }

    @Override
    protected void writeValue(JsonWriter out, Double value) throws JsonException {
        out.value(value);
    }
}
