package com.fentevik.motorcycle.data.api;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * JSON names for fields without @SerializedName: the field name in lower case, e.g. devId is
 * "devid".
 */
public class LowerCaseFieldNamingStrategy implements FieldNamingStrategy {

    @Override
    public String translateName(Field f) {
        return f.getName().toLowerCase(Locale.US);
    }
}
