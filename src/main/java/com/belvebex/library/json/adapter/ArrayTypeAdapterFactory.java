/*
 * Builds adapters for Java array types: create finds the component type, asks the mapper for its
 * adapter once, and hands both to an ArrayTypeAdapter. Reading collects elements into a list,
 * because the length is unknown until the closing bracket, then copies them into a new array of
 * the erased component class. Writing walks the array reflectively, so object and primitive arrays
 * share one path.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonToken;
import com.belvebex.library.json.stream.JsonWriter;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Java arrays, of objects or of primitives, read from and written to JSON arrays.
 */
public class ArrayTypeAdapterFactory implements TypeAdapterFactory {

    public static final TypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type) {
        Type arrayType = type.getType();
        // Covers generic arrays such as List<String>[] or T[], which are GenericArrayType, and
        // plain array classes such as int[].
        if (!(arrayType instanceof GenericArrayType || type.getRawType().isArray())) {
            return null;
        }
        Type componentType = arrayType instanceof GenericArrayType
                ? ((GenericArrayType) arrayType).getGenericComponentType()
                : type.getRawType().getComponentType();
        TypeAdapter<Object> componentAdapter = (TypeAdapter<Object>) mapper.getAdapter(TypeToken.fromType(componentType));
        // The array is created from the erased component class, so List<String>[] yields a List[]
        // instance.
        return (TypeAdapter<T>) new ArrayTypeAdapter(TypeToken.rawTypeOf(componentType), componentAdapter);
    }

    private static class ArrayTypeAdapter extends TypeAdapter<Object> {
        private final Class<?> componentType;
        private final TypeAdapter<Object> componentAdapter;

        ArrayTypeAdapter(Class<?> componentType, TypeAdapter<Object> componentAdapter) {
            this.componentType = componentType;
            this.componentAdapter = componentAdapter;
        }

        @Override
        public Object read(JsonReader in) throws JsonException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            List<Object> list = new ArrayList<Object>();
            in.beginArray();
            while (in.hasNext()) {
                list.add(componentAdapter.read(in));
            }
            in.endArray();
            // For int[] read from [1,2,3] this makes an int[3]; Array.set unboxes each value and
            // throws IllegalArgumentException for a null element going into a primitive array.
            Object array = Array.newInstance(componentType, list.size());
            for (int i = 0; i < list.size(); i++) {
                Array.set(array, i, list.get(i));
            }
            return array;
        }

        @Override
        public void write(JsonWriter out, Object value) throws JsonException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            // Array.get boxes primitive elements, so the component adapter always receives
            // objects.
            for (int i = 0, length = Array.getLength(value); i < length; i++) {
                componentAdapter.write(out, Array.get(value, i));
            }
            out.endArray();
        }
    }
}
