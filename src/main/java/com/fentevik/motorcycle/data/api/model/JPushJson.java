/*
 * Decodes a two-stage JSON push message: the outer object's data field holds a JSON string, which
 * is decoded again into the requested type.
 */
package com.fentevik.motorcycle.data.api.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JPushJson {
    private String data;

    /**
     * Returns null on malformed JSON at either stage, and also when data is absent, because Gson
     * returns null for a null input string.
     */
    public static <T>  T parseToDataObject(Gson gson, String message, Class<T> clazz){
        try {
            JPushJson jPushJson = gson.fromJson(message, JPushJson.class);

            return gson.fromJson(jPushJson.getData(), clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "JPushJson{" +
                "data=" + data +
                '}';
    }
}
