/*
 * Captures a full reflective Type together with its erased class, either from an anonymous
 * subclass's generic superclass or from a Type or Class passed to the factory methods. Equality
 * and hashing use only the full type and ignore the token's own class, so an anonymous-subclass
 * token and a fromClass token for String are equal.
 */
package com.belvebex.library.json.reflect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * A Java type, generic arguments included. A subclass made in place, such as
 * {@code new TypeToken<List<String>>() {}}, names a generic type.
 */
public class TypeToken<T> {

    private final Class<? super T> rawType;
    private final Type type;

    @SuppressWarnings("unchecked")
    protected TypeToken() {
        // Only the immediate superclass is inspected, so a raw subclass, or an anonymous subclass
        // of a named subclass, has no type argument here and throws.
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        this.rawType = (Class<? super T>) rawTypeOf(type);
    }

    @SuppressWarnings("unchecked")
    private TypeToken(Type type) {
        this.type = type;
        this.rawType = (Class<? super T>) rawTypeOf(type);
    }

    public static <T> TypeToken<T> fromClass(Class<T> clazz) {
        return new TypeToken<T>(clazz);
    }

    public static <T> TypeToken<T> fromType(Type type) {
        return new TypeToken<T>(type);
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    public final Type getType() {
        return type;
    }

    /**
     * The class of a type; a type variable stands for Object, a wildcard for its upper bound.
     */
    public static Class<?> rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            // A generic array such as List<String>[] erases its component to List and makes an
            // empty array of it only to obtain the class List[].
            Class<?> component = rawTypeOf(((GenericArrayType) type).getGenericComponentType());
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        } else if (type instanceof WildcardType) {
            // The first upper bound is used, so ? extends Number gives Number while ? and ? super
            // Integer give Object; a type variable gives Object even when it is bounded.
            return rawTypeOf(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return Object.class;
        }
        throw new IllegalArgumentException("Unknown type " + type);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken && type.equals(((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return type.getTypeName();
    }
}
