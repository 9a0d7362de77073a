/*
 * Holds a JSON array as an ordered list of elements. add wraps each value through
 * JsonElement.wrap, iteration yields elements in insertion order, and equality and hashing go by
 * the whole list.
 */
package com.belvebex.library.json;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A JSON array.
 */
public class JsonArray extends JsonElement implements Iterable<JsonElement> {

    private final ArrayList<JsonElement> elements = new ArrayList<JsonElement>();

    /**
     * Adds a string, number, boolean, element or null at the end.
     */
    public void add(Object value) {
        elements.add(wrap(value));
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return elements.iterator();
    }

    @Override
    public boolean equals(Object obj) {
        // Order matters, so [1,2] does not equal [2,1].
        return obj instanceof JsonArray && elements.equals(((JsonArray) obj).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
