package com.fentevik.motorcycle.data.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For calls marked with the header {@value #HEADER}: merges all their parameters into one JSON
 * object, sent as the single parameter "data". A "data" parameter the call already has must be a
 * JSON object; the other parameters are added to it as strings.
 */
public class DataParamsInterceptor implements Interceptor {
    public static final String HEADER = "__merge_data_params__";

    private final Gson mGson;

    public DataParamsInterceptor(Gson gson) {
        mGson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(HEADER) == null) {
            return chain.proceed(request);
        }
        request = request.newBuilder().removeHeader(HEADER).build();

        Map<String, String> params = readParams(request);
        String data = params.remove("data");
        JsonObject json = data != null ? JsonParser.parseString(data).getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, String> e : params.entrySet()) {
            json.addProperty(e.getKey(), e.getValue());
        }
        params.clear();
        params.put("data", mGson.toJson(json));
        return chain.proceed(withParams(request, params));
    }

    /**
     * The decoded parameters of a request: the form fields of a form POST, else the query.
     */
    static Map<String, String> readParams(Request request) {
        Map<String, String> params = new LinkedHashMap<>();
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
        } else {
            HttpUrl url = request.url();
            for (int i = 0; i < url.querySize(); i++) {
                params.put(url.queryParameterName(i), url.queryParameterValue(i));
            }
        }
        return params;
    }

    /**
     * The request with its parameters (form fields or query, as in readParams) replaced.
     */
    static Request withParams(Request request, Map<String, String> params) {
        if (request.body() instanceof FormBody) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return request.newBuilder().method(request.method(), form.build()).build();
        }
        HttpUrl.Builder url = request.url().newBuilder().query(null);
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return request.newBuilder().url(url.build()).build();
    }
}
