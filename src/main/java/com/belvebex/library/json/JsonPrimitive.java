/*
 * Wraps one String, Number or Boolean value, checked at construction, and delegates equality to
 * the held value.
 */
package com.belvebex.library.json;

/**
 * A string, number or boolean value.
 */
public class JsonPrimitive extends JsonElement {

    private final Object value;

    public JsonPrimitive(Object value) {
        if (value instanceof Character) {
            // A Character is stored as a one-letter String, so 'a' and "a" give equal primitives.
            value = String.valueOf(value);
        } else if (!(value instanceof String || value instanceof Number || value instanceof Boolean)) {
            throw new IllegalArgumentException("Not a JSON primitive: " + value);
        }
        this.value = value;
    }

    /**
     * The String, Number or Boolean held.
     */
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses the value's own equals, so an Integer 1 and a Long 1 differ.
        return obj instanceof JsonPrimitive && value.equals(((JsonPrimitive) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
