package com.fentevik.motorcycle.data.api;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Date;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes object parameters (the data.api.tg request classes) as their JSON, percent-encoded, for
 * the "data" parameters declared with encoded = true. Strings, numbers, booleans, characters,
 * dates and enums are left to the other converters.
 */
public class ParamsConverterFactory extends Converter.Factory {

    public static ParamsConverterFactory create(Gson gson) {
        return new ParamsConverterFactory(gson);
    }

    private final Gson mGson;

    private ParamsConverterFactory(Gson gson) {
        mGson = gson;
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(type);
        if (raw.isPrimitive() || raw.isEnum() || CharSequence.class.isAssignableFrom(raw)
                || Number.class.isAssignableFrom(raw) || raw == Boolean.class || raw == Character.class
                || Date.class.isAssignableFrom(raw)) {
            return null;
        }
        return value -> URLEncoder.encode(mGson.toJson(value), "UTF-8");
    }
}
