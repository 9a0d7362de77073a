/*
 * Converts Date values: readValue accepts a JSON number, a digit string or a formatted date, and
 * writeValue emits getTime() as a number, while ValueTypeAdapter handles JSON null.
 */
package com.belvebex.library.json.adapter;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonToken;
import com.belvebex.library.json.stream.JsonWriter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A Date is read from milliseconds since 1970 or from "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"
 * text (empty text is null), and written as milliseconds.
 */
public class DateTypeAdapter extends ValueTypeAdapter<Date> {

    public static final TypeAdapterFactory FACTORY = new DateTypeAdapter().factory();

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    DateTypeAdapter() {
        super(Date.class);
    }

    @Override
    protected Date readValue(JsonReader in) throws JsonException {
        if (in.peek() == JsonToken.NUMBER) {
            // longValueExact throws on a fraction such as 1.5 or on overflow, and
            // ValueTypeAdapter.read turns that into a JsonException.
            return new Date(nextNumber(in).longValueExact());
        }
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        // A digit string such as "86400000" is read as milliseconds before any pattern is tried.
        if (text.matches("-?\\d+")) {
            return new Date(Long.parseLong(text));
        }
        // The longer pattern comes first because SimpleDateFormat.parse need not use the whole
        // text, so the date-only pattern would accept a full timestamp and drop its time.
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        throw new JsonException("Not a date: " + text);
    }

    @Override
    protected void writeValue(JsonWriter out, Date value) throws JsonException {
        out.value(value.getTime());
    }
}
