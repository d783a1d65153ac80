/*
 * Converts Date values to and from the server's JSON in whole seconds. FACTORY offers this adapter
 * to Gson, and reading goes through DateConverterFactory.DateConverter.reverse, so JSON and
 * request parameters share one time format.
 */
package com.fentevik.motorcycle.data.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Dates in the server's JSON: seconds since 1970-01-01 UTC, as a number (a numeric string is
 * read too). JSON null is a null Date.
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only the exact Date class matches, not its subclasses; null tells Gson to try its
            // other adapters.
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Integer division drops the milliseconds: 1700000000999 ms is written as 1700000000.
            out.value(value.getTime() / 1000);
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString also accepts a JSON number; text that is not a whole number makes reverse
        // throw NumberFormatException.
        return DateConverterFactory.DateConverter.INSTANCE.reverse(in.nextString());
    }
}
