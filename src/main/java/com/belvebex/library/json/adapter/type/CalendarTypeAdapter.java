/*
 * Maps Calendar and GregorianCalendar to a JSON number of epoch milliseconds; only the instant
 * travels, so the time zone of a written calendar is not kept.
 */
package com.belvebex.library.json.adapter.type;

import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.adapter.TypeAdapterFactory;
import com.belvebex.library.json.adapter.ValueTypeAdapter;
import com.belvebex.library.json.stream.JsonReader;
import com.belvebex.library.json.stream.JsonWriter;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Calendar, as milliseconds since 1970.
 */
public class CalendarTypeAdapter extends ValueTypeAdapter<Calendar> {

    public static final TypeAdapterFactory FACTORY = new CalendarTypeAdapter().factory();

    CalendarTypeAdapter() {
        super(Calendar.class, GregorianCalendar.class);
    }

    @Override
    protected Calendar readValue(JsonReader in) throws JsonException {
        // getInstance uses the default time zone and locale, and setTimeInMillis then fixes the
        // instant; longValueExact rejects fractional milliseconds such as 1.5.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nextNumber(in).longValueExact());
        return calendar;
    }

    @Override
    protected void writeValue(JsonWriter out, Calendar value) throws JsonException {
        out.value(value.getTimeInMillis());
    }
}
