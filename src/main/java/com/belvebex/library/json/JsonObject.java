/*
 * Keeps a JSON object as an insertion-ordered map from name to element; put wraps its value, and
 * entrySet exposes the members in that order for writing.
 */
package com.belvebex.library.json;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object whose members keep the order they were put in.
 */
public class JsonObject extends JsonElement {

    private final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<String, JsonElement>();

    /**
     * Puts a string, number, boolean, element or null under the name, replacing what was there.
     */
    public void put(String name, Object value) {
        // Replacing a name keeps its first position, since a LinkedHashMap keeps insertion order
        // on re-insertion.
        members.put(name, wrap(value));
    }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        // Map equality ignores member order, so objects with the same names and values are equal
        // whatever order they were put in.
        return obj instanceof JsonObject && members.equals(((JsonObject) obj).members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
