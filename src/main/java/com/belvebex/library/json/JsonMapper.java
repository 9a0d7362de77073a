/*
 * Converts between JSON and Java objects by resolving a TypeAdapter for each requested type and
 * handing the reading or writing to it. Adapters come from an ordered chain of factories, where
 * the first non-null result wins, and they are cached for the mapper's lifetime in a concurrent
 * map. While a factory builds an adapter it may ask the mapper for adapters of nested types, and a
 * per-thread map of placeholder adapters lets a type that refers to itself resolve without endless
 * recursion. Every fromJson overload ends in the JsonReader and TypeToken variant, and toJson
 * writes through the adapter for the object's runtime class.
 */
package com.belvebex.library.json;

import com.belvebex.library.json.adapter.type.AtomicBooleanTypeAdapter;
import com.belvebex.library.json.adapter.type.AtomicIntegerArrayTypeAdapter;
import com.belvebex.library.json.adapter.type.AtomicIntegerTypeAdapter;
import com.belvebex.library.json.adapter.type.BigDecimalTypeAdapter;
import com.belvebex.library.json.adapter.type.BitSetTypeAdapter;
import com.belvebex.library.json.adapter.type.ByteTypeAdapter;
import com.belvebex.library.json.adapter.type.CalendarTypeAdapter;
import com.belvebex.library.json.adapter.type.CharacterTypeAdapter;
import com.belvebex.library.json.adapter.type.DoubleTypeAdapter;
import com.belvebex.library.json.adapter.type.EnumTypeAdapter;
import com.belvebex.library.json.adapter.type.FloatTypeAdapter;
import com.belvebex.library.json.adapter.type.InetAddressTypeAdapter;
import com.belvebex.library.json.adapter.type.IntegerTypeAdapter;
import com.belvebex.library.json.adapter.type.LocaleTypeAdapter;
import com.belvebex.library.json.adapter.type.LongTypeAdapter;
import com.belvebex.library.json.adapter.type.NumberTypeAdapter;
import com.belvebex.library.json.adapter.type.ShortTypeAdapter;
import com.belvebex.library.json.adapter.type.StringBuilderTypeAdapter;
import com.belvebex.library.json.adapter.type.URITypeAdapter;
import com.belvebex.library.json.adapter.type.UrlTypeAdapter;
import com.belvebex.library.json.adapter.type.UuidTypeAdapter;
import com.belvebex.library.json.adapter.ArrayTypeAdapterFactory;
import com.belvebex.library.json.adapter.CollectionTypeAdapterFactory;
import com.belvebex.library.json.adapter.DateTypeAdapter;
import com.belvebex.library.json.adapter.JsonElementTypeAdapterFactory;
import com.belvebex.library.json.adapter.LenientTypeAdapterFactory;
import com.belvebex.library.json.adapter.MapTypeAdapterFactory;
import com.belvebex.library.json.adapter.ObjectTypeAdapterFactory;
import com.belvebex.library.json.adapter.TypeAdapter;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.construct.ConstructorConstructor;
import com.belvebex.library.json.construct.InstanceCreator;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JsonMapper {

    /**
     * Key used for the adapter-cache lookup when getAdapter receives a null token.
     */
    private static final TypeToken<?> OBJECT_TYPE=TypeToken.fromClass(Object.class);

    // Per-thread adapters still under construction, used to resolve recursive type references.
    private final ThreadLocal<Map<TypeToken<?>, DelegatingTypeAdapter<?>>> callCache = new ThreadLocal<Map<TypeToken<?>, DelegatingTypeAdapter<?>>>();

    /**
     * Shared by all threads; it holds only finished adapters and is filled the first time a
     * factory succeeds for a token.
     */
    private final Map<TypeToken<?>, TypeAdapter<?>> adapterCache = new ConcurrentHashMap<TypeToken<?>, TypeAdapter<?>>();
    /**
     * Ordered and fixed after construction; getAdapter asks each factory in turn and stops at the
     * first one that returns an adapter.
     */
    private final List<TypeAdapterFactory> adapterFactories;

    /**
     * Built from the caller's instance creators and exposed through getConstructorConstructor.
     */
    private ConstructorConstructor constructorConstructor;

    /**
     * Order sets precedence: the Object and JsonElement factories come first, then the caller's
     * factories, then the built-in type factories, and the lenient factory last, so it is reached
     * only after all the others decline.
     */
    public JsonMapper(List<TypeAdapterFactory> adapterFactories, Map<Type, InstanceCreator<?>> instanceCreators) {
        List<TypeAdapterFactory> factories = new ArrayList<TypeAdapterFactory>();

        factories.add(ObjectTypeAdapterFactory.FACTORY);
        factories.add(JsonElementTypeAdapterFactory.FACTORY);
        factories.addAll(adapterFactories);

        factories.add(UuidTypeAdapter.FACTORY);
        factories.add(NumberTypeAdapter.FACTORY);
        factories.add(ByteTypeAdapter.FACTORY);
        factories.add(ShortTypeAdapter.FACTORY);
        factories.add(UrlTypeAdapter.FACTORY);
        factories.add(CalendarTypeAdapter.FACTORY);
        factories.add(FloatTypeAdapter.FACTORY);
        factories.add(DoubleTypeAdapter.FACTORY);
        factories.add(LocaleTypeAdapter.FACTORY);
        factories.add(AtomicBooleanTypeAdapter.FACTORY);
        factories.add(AtomicIntegerTypeAdapter.FACTORY);
        factories.add(AtomicIntegerArrayTypeAdapter.FACTORY);
        factories.add(IntegerTypeAdapter.FACTORY);
        factories.add(StringBuilderTypeAdapter.FACTORY);
        factories.add(BitSetTypeAdapter.FACTORY);
        factories.add(EnumTypeAdapter.FACTORY);
        factories.add(CharacterTypeAdapter.FACTORY);
        factories.add(InetAddressTypeAdapter.FACTORY);
        factories.add(URITypeAdapter.FACTORY);

        factories.add(BigDecimalTypeAdapter.FACTORY);

        factories.add(MapTypeAdapterFactory.FACTORY);
        factories.add(LongTypeAdapter.FACTORY);
        factories.add(DateTypeAdapter.FACTORY);
        factories.add(ArrayTypeAdapterFactory.FACTORY);
        factories.add(CollectionTypeAdapterFactory.FACTORY);

        factories.add(new LenientTypeAdapterFactory());

        this.adapterFactories = Collections.unmodifiableList(factories);
        // The caller's creator map is wrapped read-only before it is handed on.
        constructorConstructor = new ConstructorConstructor(Collections.unmodifiableMap(instanceCreators));
    }

    /**
     * Uses only the built-in factories and no instance creators.
     */
    public JsonMapper() {
        this(Collections.<TypeAdapterFactory>emptyList(), Collections.<Type, InstanceCreator<?>>emptyMap());
    }

    /**
     * Each String, Reader and JsonReader overload wraps its input and converts the class or type
     * to a TypeToken, ending in the method that reads through the resolved adapter.
     */
    public <T> T fromJson(String json, Class<T> clazz) throws JsonException {
        return fromJson(new JsonReader(json), TypeToken.fromClass(clazz));
    }

    public <T> T fromJson(String json, Type type) throws JsonException {
        return fromJson(new JsonReader(json), TypeToken.fromType(type));
    }

    public <T> T fromJson(String json, TypeToken<T> token) throws JsonException {
        return fromJson(new JsonReader(json), token);
    }

    public <T> T fromJson(Reader in, Class<T> clazz) throws JsonException {
        return fromJson(new JsonReader(in), TypeToken.fromClass(clazz));
    }

    public <T> T fromJson(Reader in, Type type) throws JsonException {
        return fromJson(new JsonReader(in), TypeToken.fromType(type));
    }

    public <T> T fromJson(Reader in, TypeToken<T> token) throws JsonException {
        return fromJson(new JsonReader(in), token);
    }

    public <T> T fromJson(JsonReader in, Class<T> clazz) throws JsonException {
        return fromJson(in, TypeToken.fromClass(clazz));
    }

    public <T> T fromJson(JsonReader in, Type type) throws JsonException {
        return fromJson(in, TypeToken.fromType(type));
    }

    /**
     * Reads one value from the reader's current position; a type that no factory handles surfaces
     * as an unchecked IllegalArgumentException from getAdapter, not as a JsonException.
     */
    public <T> T fromJson(JsonReader in, TypeToken<T> token) throws JsonException {
        return getAdapter(token).read(in);
    }

    public String toJson(Object obj) throws JsonException {
        // Uses the runtime class, so a value declared as a supertype is written with its own
        // class's adapter; a null obj throws NullPointerException here.
        TypeAdapter<?> adapter = getAdapter(TypeToken.fromClass(obj.getClass()));
        StringWriter writer = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(writer);
        ((TypeAdapter<Object>) adapter).write(jsonWriter, obj);
        return writer.toString();
    }

    public <T> TypeAdapter<T> getAdapter(Class<T> type) {
        return getAdapter(TypeToken.fromClass(type));
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        // Fast path: a finished adapter is returned without touching the per-thread state.
        TypeAdapter<?> cached = adapterCache.get(type==null?OBJECT_TYPE:type);
        if (cached != null) {
            return (TypeAdapter<T>) cached;
        }

        // Only the outermost getAdapter call on a thread creates the map and sets the flag, so
        // only that call removes the map in finally; nested calls share it.
        Map<TypeToken<?>, DelegatingTypeAdapter<?>> callMap = callCache.get();
        boolean isFutureCall = false;
        if (callMap == null) {
            callMap = new HashMap<TypeToken<?>, DelegatingTypeAdapter<?>>();
            callCache.set(callMap);
            isFutureCall = true;
        }

        // A nested request for a type already being built gets the placeholder. For class Node {
        // Node next; }, building Node asks for Node again and receives the DelegatingTypeAdapter,
        // which starts forwarding once the outer call sets its delegate.
        DelegatingTypeAdapter<T> call = (DelegatingTypeAdapter<T>) callMap.get(type);
        if (call != null) {
            return call;
        }

        try {
            call = new DelegatingTypeAdapter<T>();
            // Registered before any factory runs, so nested requests for this same type find it.
            callMap.put(type, call);

            // The first factory that returns an adapter wins.
            for (TypeAdapterFactory factory : adapterFactories) {
                TypeAdapter<T> adapter = factory.create(this, type);

                if (adapter != null) {
                    call.setDelegate(adapter);
                    // The cache stores the real adapter, never the placeholder; placeholders reach
                    // only nested callers.
                    adapterCache.put(type, adapter);
                    return adapter;
                }
            }

            // Reached when every factory returns null; the finally block still clears this
            // thread's entries.
            throw new IllegalArgumentException("Json cannot handle " + type);
        } finally {
            // Runs on success and failure alike, so a failed build leaves no stale placeholder,
            // and the outermost call clears the thread-local entirely.
            callMap.remove(type);
            if (isFutureCall) {
                callCache.remove();
            }
        }
    }

    public ConstructorConstructor getConstructorConstructor() {
        return constructorConstructor;
    }

    /**
     * Placeholder handed out for a type whose adapter is still being created;
     * forwards to the real adapter once it is set.
     */
    private static class DelegatingTypeAdapter<T> extends TypeAdapter<T> {

        /**
         * Null until the outer getAdapter call finds an adapter, then set exactly once.
         */
        private TypeAdapter<T> delegate;

        void setDelegate(TypeAdapter<T> delegate) {
            if (this.delegate != null) {
                throw new AssertionError();
            }
            this.delegate = delegate;
        }

        @Override
        public T read(JsonReader in) throws JsonException {
            // Using the placeholder before it is resolved, for example reading inside a factory
            // while that factory is still building, fails here rather than with a
            // NullPointerException.
            if (this.delegate == null) {
                throw new IllegalStateException();
            }
            return delegate.read(in);
        }

        @Override
        public void write(JsonWriter out, T value) throws JsonException {
            if (this.delegate == null) {
                throw new IllegalStateException();
            }
            delegate.write(out, value);
        }

    }

}
