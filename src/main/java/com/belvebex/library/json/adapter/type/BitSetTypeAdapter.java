/*
 * Maps a BitSet to a JSON array that holds one bit per position. Reading sets bit i when element i
 * is true or a nonzero number, and writing emits 1 or 0 for every index below length().
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;
import com.belvebex.library.json.stream.JsonToken;

import java.util.BitSet;

/**
 * BitSet, as an array of bits: 0 and 1, or false and true.
 */
public class BitSetTypeAdapter extends ValueTypeAdapter<BitSet> {

    public static final TypeAdapterFactory FACTORY = new BitSetTypeAdapter().factory();

    BitSetTypeAdapter() {
        super(BitSet.class);
    }

    @Override
    protected BitSet readValue(JsonReader in) throws JsonException {
        BitSet bits = new BitSet();
        in.beginArray();
        for (int i = 0; in.hasNext(); i++) {
            // A boolean token is read as such, and any other element goes through nextNumber;
            // signum makes -1 or 0.5 count as set, so [1,0,true,-2] sets bits 0, 2 and 3.
            boolean set = in.peek() == JsonToken.BOOLEAN ? in.nextBoolean() : nextNumber(in).signum() != 0;
            if (set) {
                bits.set(i);
            }
        }
        in.endArray();
        return bits;
    }

    @Override
    protected void writeValue(JsonWriter out, BitSet value) throws JsonException {
        out.beginArray();
        // length() is the highest set bit plus one, so trailing clear bits vanish: reading [1,0,0]
        // and writing it back gives [1], and an empty set gives [].
        for (int i = 0; i < value.length(); i++) {
            out.value(value.get(i) ? 1 : 0);
        }
        out.endArray();
    }
}
