/*
 * Maps any enum type to the JSON string of its constant's name. The factory admits only real
 * subclasses of Enum, steps from a constant's body class up to its enum, and builds one adapter
 * for that enum class.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.adapter.TypeAdapter;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

/**
 * Enums, as the names of their constants.
 */
public class EnumTypeAdapter<E extends Enum<E>> extends ValueTypeAdapter<E> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type) {
            Class<? super T> rawType = type.getRawType();
            // Types outside Enum, and Enum itself, get null from this factory.
            if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
                return null;
            }
            if (!rawType.isEnum()) {
                // the class body of a constant
                rawType = rawType.getSuperclass();
            }
            return new EnumTypeAdapter(rawType);
        }
    };

    private final Class<E> enumClass;

    EnumTypeAdapter(Class<E> enumClass) {
        super(enumClass);
        this.enumClass = enumClass;
    }

    @Override
    protected E readValue(JsonReader in) throws JsonException {
        // valueOf matches the name exactly, case included; an unknown name throws
        // IllegalArgumentException, and writeValue uses name(), so an overridden toString never
        // changes the output.
        return Enum.valueOf(enumClass, in.nextString());
    }

    @Override
    protected void writeValue(JsonWriter out, E value) throws JsonException {
        out.value(value.name());
    }
}
