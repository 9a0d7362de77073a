/*
 * Checked IOException subtype for JSON failures; the cause-only constructor leaves the message
 * null and attaches the cause through initCause.
 */
package com.belvebex.library.json;

import java.io.IOException;

public class JsonException extends IOException{
    private static final long serialVersionUID = 1L;

    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        initCause(cause);
    }

    public JsonException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
