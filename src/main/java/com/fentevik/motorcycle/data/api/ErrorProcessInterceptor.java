package com.fentevik.motorcycle.data.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unwraps the server's answer {"code": c, "msg": m, "data": d}. A code other than 0 becomes an
 * ApiException(c, m). Otherwise the body becomes d alone: a JSON string as its plain text (for the
 * String results), anything else as JSON. Answers that are not such a JSON object pass unchanged.
 */
public class ErrorProcessInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        MediaType type = body != null ? body.contentType() : null;
        if (!response.isSuccessful() || type == null || !"json".equals(type.subtype())) {
            return response;
        }

        String text = body.string();
        JsonElement json;
        try {
            json = JsonParser.parseString(text);
        } catch (JsonParseException e) {
            json = null;
        }
        if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("code")) {
            return response.newBuilder().body(ResponseBody.create(type, text)).build();
        }

        JsonObject envelope = json.getAsJsonObject();
        int code = envelope.get("code").getAsInt();
        if (code != 0) {
            JsonElement msg = envelope.get("msg");
            throw new ApiException(code, msg != null && !msg.isJsonNull() ? msg.getAsString() : "error " + code);
        }
        JsonElement data = envelope.get("data");
        String result;
        if (data == null || data.isJsonNull()) {
            result = "";
        } else if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            result = data.getAsString();
        } else {
            result = data.toString();
        }
        return response.newBuilder().body(ResponseBody.create(type, result)).build();
    }
}
