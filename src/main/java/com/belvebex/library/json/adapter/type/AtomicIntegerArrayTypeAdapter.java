/*
 * Maps an AtomicIntegerArray to a JSON array of ints. Reading buffers the elements in a list and
 * then copies them into a fixed-size array, and writing emits each element in index order.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * AtomicIntegerArray, as an array of numbers.
 */
public class AtomicIntegerArrayTypeAdapter extends ValueTypeAdapter<AtomicIntegerArray> {

    public static final TypeAdapterFactory FACTORY = new AtomicIntegerArrayTypeAdapter().factory();

    AtomicIntegerArrayTypeAdapter() {
        super(AtomicIntegerArray.class);
    }

    @Override
    protected AtomicIntegerArray readValue(JsonReader in) throws JsonException {
        // The list is needed because an AtomicIntegerArray has a fixed length, and the count is
        // only known at the closing bracket; [] gives an array of length 0.
        List<Integer> values = new ArrayList<Integer>();
        in.beginArray();
        while (in.hasNext()) {
            // intValueExact throws ArithmeticException for 2.5 or 3000000000, while 4.0 is read as
            // 4.
            values.add(nextNumber(in).intValueExact());
        }
        in.endArray();
        AtomicIntegerArray array = new AtomicIntegerArray(values.size());
        for (int i = 0; i < values.size(); i++) {
            array.set(i, values.get(i));
        }
        return array;
    }

    @Override
    protected void writeValue(JsonWriter out, AtomicIntegerArray value) throws JsonException {
        out.beginArray();
        // Each element is read on its own, so if other threads write meanwhile the output is not
        // one snapshot.
        for (int i = 0; i < value.length(); i++) {
            out.value(value.get(i));
        }
        out.endArray();
    }
}
