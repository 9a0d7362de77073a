/*
 * Builds adapters for Map types: create resolves the value adapter from the second type argument
 * and the map constructor from the mapper, once per type. Keys are always JSON names, read as
 * Strings and written through String.valueOf, so the key type argument is never consulted.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.construct.ObjectConstructor;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonToken;
import com.belvebex.library.json.stream.JsonWriter;

import java.util.Map;

/**
 * Maps with string keys, read from and written to JSON objects, each value by the adapter of the
 * map's value type.
 */
public class MapTypeAdapterFactory implements TypeAdapterFactory {

    public static final TypeAdapterFactory FACTORY = new MapTypeAdapterFactory();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type) {
        if (!Map.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // A raw Map gets Object, so its values come back as maps, lists, strings, doubles or
        // booleans.
        TypeAdapter<Object> valueAdapter = (TypeAdapter<Object>) mapper.getAdapter(
                TypeToken.fromType(CollectionTypeAdapterFactory.typeArgument(type.getType(), 1)));
        ObjectConstructor constructor = mapper.getConstructorConstructor().get(type);
        return (TypeAdapter<T>) new MapTypeAdapter(valueAdapter, constructor);
    }

    private static class MapTypeAdapter extends TypeAdapter<Map<Object, Object>> {
        private final TypeAdapter<Object> valueAdapter;
        private final ObjectConstructor<Map<Object, Object>> constructor;

        MapTypeAdapter(TypeAdapter<Object> valueAdapter, ObjectConstructor<Map<Object, Object>> constructor) {
            this.valueAdapter = valueAdapter;
            this.constructor = constructor;
        }

        @Override
        public Map<Object, Object> read(JsonReader in) throws JsonException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Each read creates a fresh map, of the kind the mapper's constructor gives for the
            // declared type.
            Map<Object, Object> map = constructor.construct();
            in.beginObject();
            while (in.hasNext()) {
                String key = in.nextName();
                // Even a Map<Integer, V> receives String keys here, and a repeated name overwrites
                // the earlier value.
                map.put(key, valueAdapter.read(in));
            }
            in.endObject();
            return map;
        }

        @Override
        public void write(JsonWriter out, Map<Object, Object> value) throws JsonException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (Map.Entry<Object, Object> entry : value.entrySet()) {
                // An Integer key 7 becomes the name "7", and a null key becomes the name "null".
                out.name(String.valueOf(entry.getKey()));
                // Values go through the adapter of the declared value type, not the adapter of
                // their runtime class.
                valueAdapter.write(out, entry.getValue());
            }
            out.endObject();
        }
    }
}
