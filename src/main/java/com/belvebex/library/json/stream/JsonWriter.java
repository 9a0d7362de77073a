/*
 * Writes one JSON document to a Writer as calls come in, with a stack of scope codes deciding
 * where commas, colons and quoted names go. The begin and end methods push and pop scopes, name
 * holds one name back, and every value path goes through beforeValue, which writes the separator
 * and any held name, then marks the scope non-empty. For example, beginObject, name("a"),
 * value(1), name("b"), value(true), endObject writes {"a":1,"b":true}. Misuse throws
 * IllegalStateException, and write failures surface as JsonException. The Writer is never flushed
 * or closed here.
 */
package com.belvebex.library.json.stream;

import com.belvebex.library.json.JsonException;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes one JSON document to a Writer. A name is held back until its value comes, so the
 * commas and colons fall in their places.
 */
public class JsonWriter {

    /**
     * Scope codes kept on the stack; the EMPTY and NONEMPTY pair of each kind tells beforeValue
     * whether a comma must come before the next element.
     */
    private static final int EMPTY_DOCUMENT = 0;
    private static final int NONEMPTY_DOCUMENT = 1;
    private static final int EMPTY_ARRAY = 2;
    private static final int NONEMPTY_ARRAY = 3;
    private static final int EMPTY_OBJECT = 4;
    private static final int NONEMPTY_OBJECT = 5;

    private final Writer out;
    /**
     * stack[depth - 1] is the innermost open scope and slot 0 is the document, so depth stays at
     * least 1 after construction.
     */
    private int[] stack = new int[32];
    private int depth;
    /**
     * Holds the name passed to name until beforeValue writes it with its value; non-null means a
     * value must come next.
     */
    private String deferredName;

    public JsonWriter(Writer out) {
        this.out = out;
        stack[depth++] = EMPTY_DOCUMENT;
    }

    public JsonWriter beginObject() throws JsonException {
        return open(EMPTY_OBJECT, '{');
    }

    public JsonWriter endObject() throws JsonException {
        return close(EMPTY_OBJECT, NONEMPTY_OBJECT, '}');
    }

    public JsonWriter beginArray() throws JsonException {
        return open(EMPTY_ARRAY, '[');
    }

    public JsonWriter endArray() throws JsonException {
        return close(EMPTY_ARRAY, NONEMPTY_ARRAY, ']');
    }

    public JsonWriter name(String name) throws JsonException {
        int scope = stack[depth - 1];
        // A name is only allowed directly inside an object, and only when no other name is still
        // waiting for its value.
        if (deferredName != null || (scope != EMPTY_OBJECT && scope != NONEMPTY_OBJECT)) {
            throw new IllegalStateException("A name is not allowed here");
        }
        deferredName = name;
        return this;
    }

    public JsonWriter value(String value) throws JsonException {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        writeQuoted(value);
        return this;
    }

    public JsonWriter value(boolean value) throws JsonException {
        beforeValue();
        write(value ? "true" : "false");
        return this;
    }

    public JsonWriter value(Number value) throws JsonException {
        if (value == null) {
            return nullValue();
        }
        String text = value.toString();
        // Number.toString gives these texts for non-finite doubles and floats, and JSON has no way
        // to write them, so they are refused before anything is written.
        if (text.equals("NaN") || text.equals("Infinity") || text.equals("-Infinity")) {
            throw new IllegalArgumentException("JSON has no " + text);
        }
        beforeValue();
        write(text);
        return this;
    }

    public JsonWriter nullValue() throws JsonException {
        beforeValue();
        write("null");
        return this;
    }

    private JsonWriter open(int empty, char bracket) throws JsonException {
        // beforeValue runs first so the new container counts as a value of the enclosing scope,
        // getting its comma and held name.
        beforeValue();
        // The stack doubles when full, for example from 32 to 64 slots at the 33rd level, so
        // nesting depth is not capped.
        if (depth == stack.length) {
            int[] bigger = new int[depth * 2];
            System.arraycopy(stack, 0, bigger, 0, depth);
            stack = bigger;
        }
        stack[depth++] = empty;
        write(String.valueOf(bracket));
        return this;
    }

    private JsonWriter close(int empty, int nonempty, char bracket) throws JsonException {
        int scope = stack[depth - 1];
        // The closing bracket must match the innermost scope, and a held name without a value is
        // refused, since it could never be written.
        if ((scope != empty && scope != nonempty) || deferredName != null) {
            throw new IllegalStateException("Nesting problem");
        }
        // Popping returns to the enclosing scope, which beforeValue already marked non-empty when
        // this container opened.
        depth--;
        write(String.valueOf(bracket));
        return this;
    }

    private void beforeValue() throws JsonException {
        int scope = stack[depth - 1];
        switch (scope) {
            // At document level the first value is allowed once and the scope becomes
            // NONEMPTY_DOCUMENT, so a second value falls to default and throws.
            case EMPTY_DOCUMENT:
                stack[depth - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                stack[depth - 1] = NONEMPTY_ARRAY;
                break;
            case NONEMPTY_ARRAY:
                write(",");
                break;
            case EMPTY_OBJECT:
            case NONEMPTY_OBJECT:
                // In an object every value needs the held name, and the name is written, quoted
                // and followed by a colon, only now, after any comma.
                if (deferredName == null) {
                    throw new IllegalStateException("A value needs a name here");
                }
                if (scope == NONEMPTY_OBJECT) {
                    write(",");
                }
                stack[depth - 1] = NONEMPTY_OBJECT;
                writeQuoted(deferredName);
                write(":");
                deferredName = null;
                break;
            default:
                throw new IllegalStateException("JSON must have only one top-level value");
        }
    }

    private void writeQuoted(String value) throws JsonException {
        StringBuilder builder = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        write(builder.append('"').toString());
    }

    /**
     * Every write goes through here so that an IOException from the Writer reaches callers as a
     * JsonException.
     */
    private void write(String text) throws JsonException {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }
}
