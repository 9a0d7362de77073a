/*
 * Maps JSON text to and from the JsonElement tree through one stateless adapter, ADAPTER, which
 * serves every request for an element type and also JsonElement.toString. read peeks at the next
 * token and recurses into arrays and objects, building the matching element kind. write dispatches
 * on the element's class and recurses the same way, so recursion depth follows the nesting of the
 * input.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonArray;
import com.belvebex.library.json.JsonElement;
import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.JsonNull;
import com.belvebex.library.json.JsonObject;
import com.belvebex.library.json.JsonPrimitive;
import com.belvebex.library.json.reflect.TypeToken;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.math.BigDecimal;
import java.util.Map;

/**
 * JsonElement and its kinds, read as a tree and written as they are, nulls included.
 */
public class JsonElementTypeAdapterFactory implements TypeAdapterFactory {

    public static final TypeAdapterFactory FACTORY = new JsonElementTypeAdapterFactory();

    public static final TypeAdapter<JsonElement> ADAPTER = new TypeAdapter<JsonElement>() {
        @Override
        public JsonElement read(JsonReader in) throws JsonException {
            switch (in.peek()) {
                case BEGIN_ARRAY:
                    JsonArray array = new JsonArray();
                    in.beginArray();
                    while (in.hasNext()) {
                        array.add(read(in));
                    }
                    in.endArray();
                    return array;
                case BEGIN_OBJECT:
                    JsonObject object = new JsonObject();
                    in.beginObject();
                    while (in.hasNext()) {
                        // A repeated name replaces the earlier value but keeps its first position.
                        object.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return object;
                case STRING:
                    return new JsonPrimitive(in.nextString());
                case NUMBER:
                    // Number text becomes a BigDecimal, so 0.1 or a 20-digit integer keeps its
                    // exact digits.
                    return new JsonPrimitive(new BigDecimal(in.nextString()));
                case BOOLEAN:
                    return new JsonPrimitive(in.nextBoolean());
                case NULL:
                    in.nextNull();
                    return JsonNull.INSTANCE;
                default:
                    // Any token outside these six cannot start a value here, so it is reported.
                    throw new JsonException("Unexpected " + in.peek());
            }
        }

        @Override
        public void write(JsonWriter out, JsonElement value) throws JsonException {
            if (value == null || value instanceof JsonNull) {
                out.nullValue();
            } else if (value instanceof JsonPrimitive) {
                Object primitive = ((JsonPrimitive) value).getValue();
                if (primitive instanceof Number) {
                    out.value((Number) primitive);
                } else if (primitive instanceof Boolean) {
                    out.value((Boolean) primitive);
                } else {
                    // The JsonPrimitive constructor admits only String, Number and Boolean, so the
                    // remaining case is a String.
                    out.value((String) primitive);
                }
            } else if (value instanceof JsonArray) {
                out.beginArray();
                for (JsonElement element : (JsonArray) value) {
                    write(out, element);
                }
                out.endArray();
            } else {
                // Everything else is taken as a JsonObject, including subclasses such as
                // RequestParams, and its members are written in insertion order.
                out.beginObject();
                for (Map.Entry<String, JsonElement> member : ((JsonObject) value).entrySet()) {
                    out.name(member.getKey());
                    write(out, member.getValue());
                }
                out.endObject();
            }
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(JsonMapper mapper, TypeToken<T> type) {
        // isAssignableFrom lets JsonElement and all its kinds share ADAPTER, but read returns
        // whatever kind the JSON holds, so asking for RequestParams still yields a plain
        // JsonObject.
        return JsonElement.class.isAssignableFrom(type.getRawType()) ? (TypeAdapter<T>) ADAPTER : null;
    }
}
