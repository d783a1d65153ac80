package com.fentevik.motorcycle.data.api;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the server's clock: every response's Date header sets the offset between the server and
 * this device. Calls marked with the header {@value #HEADER} get their "time" parameter set to
 * the server's current time.
 */
public class RealTimeInterceptor implements Interceptor {
    public static final String HEADER = "__header_replace_to_real_time__";

    private static volatile long sOffsetMillis;

    /**
     * The server's current time, as far as the last response told.
     */
    public static Date now() {
        return new Date(System.currentTimeMillis() + sOffsetMillis);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(HEADER) != null) {
            request = request.newBuilder().removeHeader(HEADER).build();
            Map<String, String> params = DataParamsInterceptor.readParams(request);
            params.put("time", DateConverterFactory.DateConverter.INSTANCE.convert(now()));
            request = DataParamsInterceptor.withParams(request, params);
        }
        Response response = chain.proceed(request);
        Date serverDate = response.headers().getDate("Date");
        if (serverDate != null) {
            sOffsetMillis = serverDate.getTime() - System.currentTimeMillis();
        }
        return response;
    }
}
