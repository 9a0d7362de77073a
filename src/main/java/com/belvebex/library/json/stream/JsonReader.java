/*
 * Tokenizes one JSON value held in memory, using a cursor and a stack of scopes. peek reads the
 * scope on top of the stack, consumes separators such as ',' and ':', classifies the next value by
 * its first character and caches the token. The next, begin and end methods then check that cached
 * token, clear it and consume the value's text. peek changes the scope as soon as it runs, and the
 * cached token stays until a matching call consumes it.
 */
package com.belvebex.library.json.stream;

import com.belvebex.library.json.JsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads one JSON document token by token. The whole text is read first, so the reader works on a
 * string. nextString gives a number's text too, and nextDouble parses a quoted number.
 */
public class JsonReader {

    /**
     * Scope codes kept on the stack: the EMPTY_ variants mean no element has been read yet, so no
     * comma is expected; DANGLING_NAME means a name was read and ':' comes next; NONEMPTY_DOCUMENT
     * means the single top-level value is done.
     */
    private static final int EMPTY_DOCUMENT = 0;
    private static final int NONEMPTY_DOCUMENT = 1;
    private static final int EMPTY_ARRAY = 2;
    private static final int NONEMPTY_ARRAY = 3;
    private static final int EMPTY_OBJECT = 4;
    private static final int DANGLING_NAME = 5;
    private static final int NONEMPTY_OBJECT = 6;

    private final String text;
    private int pos;
    /**
     * One scope per open container, with the document level at index 0; it starts with room for
     * 32, and push doubles it, e.g. to 64 when a 33rd scope arrives.
     */
    private int[] stack = new int[32];
    private int depth;
    /**
     * The token found by the last peek, or null when the next token still has to be scanned; for
     * an opening bracket, a name or a value, pos still points at its first character.
     */
    private JsonToken peeked;

    public JsonReader(String json) {
        // A null text counts as no text, so the first peek fails with an end-of-input error.
        this.text = json == null ? "" : json;
        stack[depth++] = EMPTY_DOCUMENT;
    }

    public JsonReader(Reader in) throws JsonException {
        this(readAll(in));
    }

    /**
     * Reads the whole Reader into memory in 4096-char chunks; the Reader is left open, and an
     * IOException becomes a JsonException.
     */
    private static String readAll(Reader in) throws JsonException {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            for (int count; (count = in.read(buffer)) != -1; ) {
                builder.append(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new JsonException(e);
        }
        return builder.toString();
    }

    public JsonToken peek() throws JsonException {
        if (peeked != null) {
            return peeked;
        }
        int scope = stack[depth - 1];
        if (scope == EMPTY_ARRAY || scope == NONEMPTY_ARRAY) {
            // The scope is marked non-empty at once, so the element after this one must be
            // preceded by a comma.
            stack[depth - 1] = NONEMPTY_ARRAY;
            char c = nextNonWhitespace();
            if (c == ']') {
                return peeked = JsonToken.END_ARRAY;
            }
            // In a fresh array the character read is the value's own first character, so pos steps
            // back; in a filled array it must be the comma, and the value is read after it. For
            // [1,] the comma is accepted, and ']' then fails as an unexpected character.
            if (scope == EMPTY_ARRAY) {
                pos--;
            } else if (c != ',') {
                throw syntaxError("Expected ',' or ']'");
            }
        } else if (scope == EMPTY_OBJECT || scope == NONEMPTY_OBJECT) {
            // The scope becomes DANGLING_NAME before the name is even read, so the following peek
            // demands the colon; on '}', endObject pops this scope anyway.
            stack[depth - 1] = DANGLING_NAME;
            char c = nextNonWhitespace();
            if (c == '}') {
                return peeked = JsonToken.END_OBJECT;
            }
            if (scope == NONEMPTY_OBJECT) {
                if (c != ',') {
                    throw syntaxError("Expected ',' or '}'");
                }
                c = nextNonWhitespace();
            }
            if (c != '"') {
                throw syntaxError("Expected a name");
            }
            // pos goes back onto the opening quote, which readQuoted skips.
            pos--;
            return peeked = JsonToken.NAME;
        } else if (scope == DANGLING_NAME) {
            stack[depth - 1] = NONEMPTY_OBJECT;
            if (nextNonWhitespace() != ':') {
                throw syntaxError("Expected ':'");
            }
        } else if (scope == EMPTY_DOCUMENT) {
            stack[depth - 1] = NONEMPTY_DOCUMENT;
        } else {
            // The top-level value has been read and only whitespace may follow, so 1 2 fails here.
            skipWhitespace();
            if (pos == text.length()) {
                return peeked = JsonToken.END_DOCUMENT;
            }
            throw syntaxError("Expected the end of the document");
        }

        char c = nextNonWhitespace();
        // The first character is unread again and alone decides the token; the rest is checked
        // later, so nul passes here and fails in nextNull, and a number's text is validated only
        // when it is parsed.
        pos--;
        switch (c) {
            case '{':
                return peeked = JsonToken.BEGIN_OBJECT;
            case '[':
                return peeked = JsonToken.BEGIN_ARRAY;
            case '"':
                return peeked = JsonToken.STRING;
            case 't':
            case 'f':
                return peeked = JsonToken.BOOLEAN;
            case 'n':
                return peeked = JsonToken.NULL;
            default:
                // A number must start with '-' or a digit, so +1 or .5 is rejected.
                if (c == '-' || (c >= '0' && c <= '9')) {
                    return peeked = JsonToken.NUMBER;
                }
                throw syntaxError("Unexpected character '" + c + "'");
        }
    }

    public boolean hasNext() throws JsonException {
        JsonToken token = peek();
        // False at a closing bracket, a closing brace or the end of the document; the token stays
        // cached for the next call.
        return token != JsonToken.END_OBJECT && token != JsonToken.END_ARRAY && token != JsonToken.END_DOCUMENT;
    }

    public void beginArray() throws JsonException {
        expect(JsonToken.BEGIN_ARRAY);
        // peek left pos on the bracket, so it is consumed here before the new scope is pushed;
        // endArray only pops, because peek already consumed the closing bracket.
        pos++;
        push(EMPTY_ARRAY);
    }

    public void endArray() throws JsonException {
        expect(JsonToken.END_ARRAY);
        depth--;
    }

    public void beginObject() throws JsonException {
        expect(JsonToken.BEGIN_OBJECT);
        pos++;
        push(EMPTY_OBJECT);
    }

    public void endObject() throws JsonException {
        expect(JsonToken.END_OBJECT);
        depth--;
    }

    public String nextName() throws JsonException {
        expect(JsonToken.NAME);
        return readQuoted();
    }

    /**
     * The text of a string or a number.
     */
    public String nextString() throws JsonException {
        // A number token's raw text is returned as it appears, e.g. -1.5e3.
        JsonToken token = peek();
        if (token == JsonToken.STRING) {
            peeked = null;
            return readQuoted();
        }
        if (token == JsonToken.NUMBER) {
            peeked = null;
            return readLiteral();
        }
        throw new JsonException("Expected a string but was " + token + at());
    }

    public boolean nextBoolean() throws JsonException {
        expect(JsonToken.BOOLEAN);
        // readLiteral takes the whole run of letters and digits, so trueish or tru is rejected
        // rather than partly read.
        String literal = readLiteral();
        if ("true".equals(literal)) {
            return true;
        }
        if ("false".equals(literal)) {
            return false;
        }
        throw syntaxError("Expected a boolean but was " + literal);
    }

    public void nextNull() throws JsonException {
        expect(JsonToken.NULL);
        if (!"null".equals(readLiteral())) {
            throw syntaxError("Expected null");
        }
    }

    public double nextDouble() throws JsonException {
        // Works on quoted numbers too, since nextString returns either kind; trim drops blanks
        // inside the quotes, and Double.parseDouble also accepts NaN or Infinity, while 1e400
        // gives infinity.
        String number = nextNumberText();
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            throw new JsonException("Expected a number but was " + number + at(), e);
        }
    }

    /**
     * Skips the next value, with all that it holds, or the next name.
     */
    public void skipValue() throws JsonException {
        // count is the number of containers opened but not yet closed. A scalar or a name leaves
        // it at 0, so the loop runs once, while [1,[2]] raises it to 2 and the loop ends when both
        // closings bring it back to 0.
        int count = 0;
        do {
            JsonToken token = peek();
            switch (token) {
                case BEGIN_ARRAY:
                    beginArray();
                    count++;
                    break;
                case BEGIN_OBJECT:
                    beginObject();
                    count++;
                    break;
                case END_ARRAY:
                    endArray();
                    count--;
                    break;
                case END_OBJECT:
                    endObject();
                    count--;
                    break;
                case END_DOCUMENT:
                    throw syntaxError("Nothing to skip");
                case NAME:
                    nextName();
                    break;
                case BOOLEAN:
                case NULL:
                    // Booleans and nulls are consumed without checking their spelling, so a
                    // malformed literal such as tru is skipped silently.
                    peeked = null;
                    readLiteral();
                    break;
                default:
                    nextString();
            }
        } while (count != 0);
    }

    private String nextNumberText() throws JsonException {
        return nextString().trim();
    }

    private void expect(JsonToken expected) throws JsonException {
        JsonToken token = peek();
        // On a mismatch the token stays cached, because peeked is cleared only on success.
        if (token != expected) {
            throw new JsonException("Expected " + expected + " but was " + token + at());
        }
        peeked = null;
    }

    private void push(int scope) {
        if (depth == stack.length) {
            int[] bigger = new int[depth * 2];
            System.arraycopy(stack, 0, bigger, 0, depth);
            stack = bigger;
        }
        stack[depth++] = scope;
    }

    private void skipWhitespace() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            // Space, tab, line feed, carriage return and the byte order mark U+FEFF count as
            // whitespace, the last one anywhere and not only at the start.
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r' && c != '\uFEFF') {
                break;
            }
            pos++;
        }
    }

    private char nextNonWhitespace() throws JsonException {
        skipWhitespace();
        // Running out of text while a token or separator is still expected is an error; the
        // returned character is consumed.
        if (pos == text.length()) {
            throw new JsonException("End of input" + at());
        }
        return text.charAt(pos++);
    }

    private String readLiteral() {
        int start = pos;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            // Stops at the first character that is not a letter, a digit, '-', '+' or '.', leaving
            // it for the next peek; 1e-5 is read whole.
            if (!Character.isLetterOrDigit(c) && c != '-' && c != '+' && c != '.') {
                break;
            }
            pos++;
        }
        return text.substring(start, pos);
    }

    private String readQuoted() throws JsonException {
        pos++; // the opening quote
        StringBuilder builder = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return builder.toString();
            }
            if (c != '\\') {
                builder.append(c);
                continue;
            }
            // A backslash as the last character ends the loop and leads to the unterminated-string
            // error.
            if (pos == text.length()) {
                break;
            }
            char escaped = text.charAt(pos++);
            switch (escaped) {
                case 'b':
                    builder.append('\b');
                    break;
                case 'f':
                    builder.append('\f');
                    break;
                case 'n':
                    builder.append('\n');
                    break;
                case 'r':
                    builder.append('\r');
                    break;
                case 't':
                    builder.append('\t');
                    break;
                // A u escape needs four hex digits, read as one UTF-16 unit; a surrogate pair
                // therefore takes two escapes, which combine in the resulting String.
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw syntaxError("Unterminated escape");
                    }
                    try {
                        builder.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException e) {
                        throw syntaxError("Bad escape");
                    }
                    pos += 4;
                    break;
                default:
                    // Any other escaped character stands for itself, which covers the escaped
                    // quote, backslash and slash, and also lets an unknown escape such as x
                    // through unchanged.
                    builder.append(escaped);
            }
        }
        throw syntaxError("Unterminated string");
    }

    private JsonException syntaxError(String message) {
        return new JsonException(message + at());
    }

    private String at() {
        // The position is a 0-based character offset into the whole text, taken after everything
        // consumed so far.
        return " at " + pos;
    }
}
