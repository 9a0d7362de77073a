/*
 * Supplies the catch-all adapters: create returns the shared STRING and BOOLEAN instances for
 * those types, null for other primitives, and a new ReflectiveTypeAdapter for any other class.
 * Both value adapters extend ValueTypeAdapter, which has already handled JSON null before
 * readValue runs.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

/**
 * The last factory: strings and booleans, read leniently, and every other class as a bean
 * (ReflectiveTypeAdapter). A string takes a number's or a boolean's text too, and an object or
 * array is kept as its JSON text. A boolean takes true and false, a number (0 is false) or the
 * strings "true", "1", "false", "0" and "" (false).
 */
public class LenientTypeAdapterFactory implements TypeAdapterFactory {

    private static final TypeAdapter<String> STRING = new ValueTypeAdapter<String>(String.class) {
        @Override
        protected String readValue(JsonReader in) throws JsonException {
            switch (in.peek()) {
                case BEGIN_OBJECT:
                case BEGIN_ARRAY:
                    // The nested value is read as a tree and kept as its rendered JSON text, so a
                    // String field can hold a raw object or array.
                    return JsonElementTypeAdapterFactory.ADAPTER.read(in).toString();
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                default:
                    // Strings and numbers both come through nextString, so a number is kept as its
                    // text.
                    return in.nextString();
            }
        }
    };

    private static final TypeAdapter<Boolean> BOOLEAN = new ValueTypeAdapter<Boolean>(boolean.class, Boolean.class) {
        @Override
        protected Boolean readValue(JsonReader in) throws JsonException {
            switch (in.peek()) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NUMBER:
                    // signum makes 0 and 0.0 false, and any other number, negative ones included,
                    // true.
                    return nextNumber(in).signum() != 0;
                default:
                    // The text is trimmed and the words are compared without regard to case, so "
                    // TRUE " is true.
                    String text = in.nextString().trim();
                    if (text.equalsIgnoreCase("true") || text.equals("1")) {
                        return true;
                    }
                    if (text.equalsIgnoreCase("false") || text.equals("0") || text.isEmpty()) {
                        return false;
                    }
                    throw new JsonException("Expected a boolean but was " + text);
            }
        }

        @Override
        protected void writeValue(JsonWriter out, Boolean value) throws JsonException {
            out.value(value.booleanValue());
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (rawType == String.class) {
            return (TypeAdapter<T>) STRING;
        }
        if (rawType == boolean.class || rawType == Boolean.class) {
            return (TypeAdapter<T>) BOOLEAN;
        }
        // Returning null tells the mapper this factory has no adapter for int, double and the
        // other non-boolean primitives.
        if (rawType.isPrimitive()) {
            return null;
        }
        return new ReflectiveTypeAdapter<T>(mapper, type);
    }
}
