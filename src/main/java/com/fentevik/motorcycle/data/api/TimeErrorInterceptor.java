package com.fentevik.motorcycle.data.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * When the server refuses a call because its time is off (the given error code), the call is
 * sent once more. By then RealTimeInterceptor has taken the server's time from the refusal, so
 * the repeated call is signed with the server's time.
 */
public class TimeErrorInterceptor implements Interceptor {
    private final int mTimeErrorCode;

    public TimeErrorInterceptor(int timeErrorCode) {
        mTimeErrorCode = timeErrorCode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (ApiException e) {
            if (e.getCode() != mTimeErrorCode) {
                throw e;
            }
            return chain.proceed(chain.request());
        }
    }
}
