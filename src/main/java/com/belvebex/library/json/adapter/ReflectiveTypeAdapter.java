/*
 * Binds a class's instance fields to JSON members. The constructor walks the class hierarchy once,
 * resolving each field's key and recording it in two places: readFields, which maps every accepted
 * key, alternates included, to a BoundField, and writeFields, which lists each field once. read
 * creates an instance through the mapper's constructor and assigns members by key, and write emits
 * the listed fields in order. Each BoundField looks up its own adapter on first use.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;
import com.belvebex.library.json.construct.ObjectConstructor;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonToken;
import com.belvebex.library.json.stream.JsonWriter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A bean read from and written to a JSON object field by field, through the fields of its class
 * and its superclasses. A field's key is the one its JsonField names, else the field's own name
 * (as with JsonObject and JsonAutoField); keys in JsonField's alternate are read too. Static,
 * transient and JsonIgnore fields are left out. Keys that match no field are skipped, fields whose
 * key is absent keep their value, and a JSON null leaves a primitive field as it was. Null fields
 * are not written.
 */
class ReflectiveTypeAdapter<T> extends TypeAdapter<T> {

    private final JsonMapper mapper;
    private final ObjectConstructor<T> constructor;
    /**
     * Several keys may point to one BoundField when alternates are declared.
     */
    private final Map<String, BoundField> readFields = new LinkedHashMap<String, BoundField>();
    /**
     * Subclass fields come before superclass fields, and each class keeps its getDeclaredFields
     * order.
     */
    private final List<BoundField> writeFields = new ArrayList<BoundField>();

    ReflectiveTypeAdapter(JsonMapper mapper, TypeToken<T> type) {
        this.mapper = mapper;
        this.constructor = mapper.getConstructorConstructor().get(type);
        for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields, such as the reference an inner class keeps to its enclosing
                // instance, are skipped as well.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(JsonIgnore.class)) {
                    continue;
                }
                JsonField annotation = field.getAnnotation(JsonField.class);
                String name = field.getName();
                // name wins over value; when both are empty, or there is no annotation, the
                // field's own name stays.
                if (annotation != null && !annotation.name().isEmpty()) {
                    name = annotation.name();
                } else if (annotation != null && !annotation.value().isEmpty()) {
                    name = annotation.value();
                }
                // The check also covers alternates already registered, so a later field whose key
                // equals an earlier alternate is left out of both reading and writing.
                if (readFields.containsKey(name)) {
                    // a subclass's field hides the superclass's field of the same key
                    continue;
                }
                // Opens private fields to get and set.
                field.setAccessible(true);
                BoundField bound = new BoundField(name, field);
                readFields.put(name, bound);
                writeFields.add(bound);
                if (annotation != null) {
                    for (String alternate : annotation.alternate()) {
                        // An alternate never displaces a key that is already taken.
                        if (!readFields.containsKey(alternate)) {
                            readFields.put(alternate, bound);
                        }
                    }
                }
            }
        }
    }

    @Override
    public T read(JsonReader in) throws JsonException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        T instance = constructor.construct();
        in.beginObject();
        while (in.hasNext()) {
            // A key seen twice sets its field twice, and the last value stays.
            BoundField field = readFields.get(in.nextName());
            if (field == null) {
                // skipValue must consume the whole unmatched value so that the loop reaches the
                // next name.
                in.skipValue();
            } else {
                field.read(in, instance);
            }
        }
        in.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter out, T value) throws JsonException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (BoundField field : writeFields) {
            field.write(out, value);
        }
        out.endObject();
    }

    private class BoundField {
        final String name;
        final Field field;
        /**
         * Stays unset until adapter() first runs, which is why it is not final.
         */
        TypeAdapter<Object> adapter;

        BoundField(String name, Field field) {
            this.name = name;
            this.field = field;
        }

        /**
         * The adapter of the field's declared type, looked up at first use, so that a bean may
         * hold itself.
         */
        @SuppressWarnings("unchecked")
        TypeAdapter<Object> adapter() {
            if (adapter == null) {
                adapter = (TypeAdapter<Object>) mapper.getAdapter(TypeToken.fromType(field.getGenericType()));
            }
            return adapter;
        }

        void read(JsonReader in, Object instance) throws JsonException {
            Object value = adapter().read(in);
            // For example, "count": null leaves an int count at its constructed value.
            if (value == null && field.getType().isPrimitive()) {
                return;
            }
            try {
                // Field.set raises IllegalArgumentException when the read value does not fit the
                // field, for example a JsonObject read for a field typed JsonArray.
                field.set(instance, value);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new JsonException("Cannot set " + field + " from the key " + name, e);
            }
        }

        @SuppressWarnings("unchecked")
        void write(JsonWriter out, Object instance) throws JsonException {
            Object value;
            try {
                value = field.get(instance);
            } catch (IllegalAccessException e) {
                throw new JsonException(e);
            }
            if (value == null) {
                return;
            }
            out.name(name);
            Class<?> declared = field.getType();
            // The declared adapter is used for primitives and exact class matches; otherwise the
            // runtime class decides, so a List<Date> field holding an ArrayList is written by the
            // raw ArrayList adapter, and its elements then go through the Object adapter by their
            // own classes.
            if (declared.isPrimitive() || declared == value.getClass()) {
                adapter().write(out, value);
            } else {
                ((TypeAdapter<Object>) mapper.getAdapter(value.getClass())).write(out, value);
            }
        }
    }
}
