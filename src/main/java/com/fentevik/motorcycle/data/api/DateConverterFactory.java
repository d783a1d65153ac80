package com.fentevik.motorcycle.data.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes Date parameters (query and form) as the server reads times: whole seconds since
 * 1970-01-01 UTC, e.g. "1700000000".
 */
public class DateConverterFactory extends Converter.Factory {

    public static DateConverterFactory create() {
        return new DateConverterFactory();
    }

    private DateConverterFactory() {
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return type == Date.class ? DateConverter.INSTANCE : null;
    }

    public enum DateConverter implements Converter<Date, String> {
        INSTANCE;

        @Override
        public String convert(Date value) {
            return String.valueOf(value.getTime() / 1000);
        }

        /**
         * The Date a time text of the server stands for.
         *
         * @throws NumberFormatException when value is no such text
         */
        public Date reverse(String value) {
            return new Date(Long.parseLong(value.trim()) * 1000);
        }
    }
}
