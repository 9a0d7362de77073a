/*
 * Turns a TypeToken into an ObjectConstructor that makes new, empty instances on demand. get picks
 * the strategy once and returns a closure over the chosen creator, constructor or fallback class,
 * and each construct call only runs that closure. The instanceCreators map is kept by reference,
 * so creators added to it later are seen by later get calls.
 */
package com.belvebex.library.json.construct;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Finds how to make an object of a type: a registered InstanceCreator first, then the type's
 * constructor without arguments, then a plain collection or map for those interfaces. A type with
 * none of these fails only when an object of it is really needed.
 */
public class ConstructorConstructor {

    private final Map<Type, InstanceCreator<?>> instanceCreators;

    public ConstructorConstructor(Map<Type, InstanceCreator<?>> instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    @SuppressWarnings("unchecked")
    public <T> ObjectConstructor<T> get(TypeToken<T> token) {
        final Type type = token.getType();
        final Class<? super T> rawType = token.getRawType();

        // The exact type is tried before the raw class, so a creator registered for List<String>
        // wins over one for List; the creator still receives the full type.
        InstanceCreator<?> creator = instanceCreators.get(type);
        if (creator == null) {
            creator = instanceCreators.get(rawType);
        }
        if (creator != null) {
            final InstanceCreator<T> typeCreator = (InstanceCreator<T>) creator;
            return new ObjectConstructor<T>() {
                @Override
                public T construct() {
                    return typeCreator.createInstance(type);
                }
            };
        }

        // Interfaces report the abstract modifier too, so both they and abstract classes go
        // straight to the collection fallback.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            try {
                final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
                // setAccessible lets a private constructor without arguments be used as well.
                constructor.setAccessible(true);
                return new ObjectConstructor<T>() {
                    @Override
                    public T construct() throws JsonException {
                        try {
                            // Any failure, including an exception thrown inside the constructor,
                            // is wrapped in a JsonException that names the type.
                            return (T) constructor.newInstance();
                        } catch (Exception e) {
                            throw new JsonException("Failed to create " + type, e);
                        }
                    }
                };
            } catch (NoSuchMethodException e) {
                // falls through to the failing constructor below
            }
        }

        // The fallback is chosen now but fails only inside construct, so get itself never fails
        // for lack of a way, and "No way to create" appears only when an instance is actually
        // requested.
        final Class<?> implementation = implementationOf(rawType);
        return new ObjectConstructor<T>() {
            @Override
            public T construct() throws JsonException {
                if (implementation == null) {
                    throw new JsonException("No way to create " + type);
                }
                try {
                    return (T) implementation.newInstance();
                } catch (Exception e) {
                    throw new JsonException("Failed to create " + type, e);
                }
            }
        };
    }

    /**
     * Picks a default implementation by testing subinterfaces before their parents: SortedSet
     * before Set, Queue before Collection, and ConcurrentNavigableMap before both SortedMap and
     * ConcurrentMap, since it extends both. Deque gives LinkedList, NavigableSet gives TreeSet and
     * List gives ArrayList; TreeSet and TreeMap use natural ordering, so their elements must be
     * comparable. Any other type yields null.
     */
    private static Class<?> implementationOf(Class<?> rawType) {
        if (SortedSet.class.isAssignableFrom(rawType)) {
            return TreeSet.class;
        } else if (Set.class.isAssignableFrom(rawType)) {
            return LinkedHashSet.class;
        } else if (Queue.class.isAssignableFrom(rawType)) {
            return LinkedList.class;
        } else if (Collection.class.isAssignableFrom(rawType)) {
            return ArrayList.class;
        } else if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
            return ConcurrentSkipListMap.class;
        } else if (SortedMap.class.isAssignableFrom(rawType)) {
            return TreeMap.class;
        } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
            return ConcurrentHashMap.class;
        } else if (Map.class.isAssignableFrom(rawType)) {
            return LinkedHashMap.class;
        }
        return null;
    }
}
