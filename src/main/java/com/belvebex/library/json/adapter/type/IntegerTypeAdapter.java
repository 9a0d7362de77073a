/*
 * Maps int and Integer to JSON numbers. Reading narrows the value from nextNumber to an int, and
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
 * int and Integer, from a number or a quoted number; an empty string is null.
 */
public class IntegerTypeAdapter extends ValueTypeAdapter<Integer> {

    public static final TypeAdapterFactory FACTORY = new IntegerTypeAdapter().factory();

    IntegerTypeAdapter() {
        super(int.class, Integer.class);
    }

    @Override
    protected Integer readValue(JsonReader in) throws JsonException {
        BigDecimal number = nextNumber(in);
        // A null number stays null; intValueExact throws ArithmeticException for 1.5 or for
        // anything outside the int range, and 7.00 is accepted as 7.
        return number == null ? null : number.intValueExact();
    }

    @Override
    protected void writeValue(JsonWriter out, Integer value) throws JsonException {
        out.value(value);
    }
}
