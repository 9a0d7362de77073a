/*
 * Builds adapters for Collection types: create resolves the element adapter from the first type
 * argument and gets the instance constructor for the declared type from the mapper, both once per
 * type. Reading makes a fresh collection and adds each element as read, JSON nulls included.
 * Writing emits elements in the collection's iteration order.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.construct.ObjectConstructor;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonToken;
import com.belvebex.library.json.stream.JsonWriter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Lists and other collections, read from and written to JSON arrays, each element by the adapter
 * of the collection's type argument.
 */
public class CollectionTypeAdapterFactory implements TypeAdapterFactory {

    public static final TypeAdapterFactory FACTORY = new CollectionTypeAdapterFactory();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type) {
        if (!Collection.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // A raw List has no type arguments, so its elements are read through the Object adapter as
        // maps, lists, strings, doubles and booleans.
        Type elementType = typeArgument(type.getType(), 0);
        TypeAdapter<Object> elementAdapter = (TypeAdapter<Object>) mapper.getAdapter(TypeToken.fromType(elementType));
        ObjectConstructor constructor = mapper.getConstructorConstructor().get(type);
        return (TypeAdapter<T>) new CollectionTypeAdapter(elementAdapter, constructor);
    }

    /**
     * The type argument at index, or Object for a raw type.
     */
    static Type typeArgument(Type type, int index) {
        // A class that fixes its arguments by extending, such as a subclass of ArrayList<String>,
        // is a plain Class rather than a ParameterizedType, and so it also gets Object.
        if (type instanceof ParameterizedType) {
            // The index must exist among the arguments; MapTypeAdapterFactory asks for 1, the
            // value type of a Map.
            return ((ParameterizedType) type).getActualTypeArguments()[index];
        }
        return Object.class;
    }

    private static class CollectionTypeAdapter extends TypeAdapter<Collection<Object>> {
        private final TypeAdapter<Object> elementAdapter;
        private final ObjectConstructor<Collection<Object>> constructor;

        CollectionTypeAdapter(TypeAdapter<Object> elementAdapter, ObjectConstructor<Collection<Object>> constructor) {
            this.elementAdapter = elementAdapter;
            this.constructor = constructor;
        }

        @Override
        public Collection<Object> read(JsonReader in) throws JsonException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Each read creates a new instance, so results never share a collection.
            Collection<Object> collection = constructor.construct();
            in.beginArray();
            while (in.hasNext()) {
                collection.add(elementAdapter.read(in));
            }
            in.endArray();
            return collection;
        }

        @Override
        public void write(JsonWriter out, Collection<Object> value) throws JsonException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (Object element : value) {
                elementAdapter.write(out, element);
            }
            out.endArray();
        }
    }
}
