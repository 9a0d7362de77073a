/*
 * Gives the adapter for fields and elements declared as Object. Reading builds plain Java
 * structures from whatever JSON comes next, recursing through nested arrays and objects. Writing
 * looks up the adapter of the value's runtime class from the mapper on every call, so the same
 * field can write a String one time and a Map the next.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The type Object: reads a JSON object as a map, an array as a list, a number as a Double; writes
 * a value by the adapter of its runtime class.
 */
public class ObjectTypeAdapterFactory implements TypeAdapterFactory {

    public static final TypeAdapterFactory FACTORY = new ObjectTypeAdapterFactory();

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type) {
        // Only the exact class Object matches; its subclasses are left to other factories.
        return type.getRawType() == Object.class ? (TypeAdapter<T>) new ObjectTypeAdapter(mapper) : null;
    }

    private static class ObjectTypeAdapter extends TypeAdapter<Object> {
        private final JsonMapper mapper;

        ObjectTypeAdapter(JsonMapper mapper) {
            this.mapper = mapper;
        }

        @Override
        public Object read(JsonReader in) throws JsonException {
            switch (in.peek()) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<Object>();
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(read(in));
                    }
                    in.endArray();
                    return list;
                case BEGIN_OBJECT:
                    Map<String, Object> map = new LinkedHashMap<String, Object>();
                    in.beginObject();
                    while (in.hasNext()) {
                        // LinkedHashMap keeps the JSON member order, and a repeated name keeps its
                        // last value.
                        map.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return map;
                case STRING:
                    return in.nextString();
                case NUMBER:
                    // Every number becomes a Double, so 3 reads as 3.0, and integers above 2^53
                    // can lose digits.
                    return in.nextDouble();
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    throw new JsonException("Unexpected " + in.peek());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, Object value) throws JsonException {
            if (value == null) {
                out.nullValue();
            } else if (value.getClass() == Object.class) {
                out.beginObject().endObject();
            } else {
                ((TypeAdapter<Object>) mapper.getAdapter(value.getClass())).write(out, value);
            }
        }
    }
}
