/*
 * Maps float and Float to JSON numbers. Reading converts the value from nextNumber with
 * floatValue, and writing hands the boxed value to the writer.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.math.BigDecimal;

/**
 * float and Float, from a number or a quoted number; an empty string is null.
 */
public class FloatTypeAdapter extends ValueTypeAdapter<Float> {

    public static final TypeAdapterFactory FACTORY = new FloatTypeAdapter().factory();

    FloatTypeAdapter() {
        super(float.class, Float.class);
    }

    @Override
    protected Float readValue(JsonReader in) throws JsonException {
        BigDecimal number = nextNumber(in);
        // floatValue never throws: 0.1 is rounded to the nearest float, a value beyond the float
        // range becomes infinity, and a null number stays null.
        return number == null ? null : number.floatValue();
    }

    @Override
    protected void writeValue(JsonWriter out, Float value) throws JsonException {
        out.value(value);
    }
}
