package com.fentevik.motorcycle.data.api;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import java8.util.function.Supplier;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the calls marked with the header {@value #HEADER}: adds the parameters uid, time (the
 * server's time, see RealTimeInterceptor) and sign = sign(uid, time, token) of the user logged in
 * now. Calls made while nobody is logged in go out unsigned, and the server refuses them.
 */
public class InsertSignInterceptor implements Interceptor {
    public static final String HEADER = "__insert_sign__";

    /**
     * What signing needs to know of the user.
     */
    public interface User {
        String getUid();

        String getToken();

        boolean isLogin();
    }

    private final Supplier<? extends User> mUserSupplier;

    public InsertSignInterceptor(Supplier<? extends User> userSupplier) {
        mUserSupplier = userSupplier;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(HEADER) == null) {
            return chain.proceed(request);
        }
        request = request.newBuilder().removeHeader(HEADER).build();
        User user = mUserSupplier.get();
        if (user != null && user.isLogin()) {
            String time = DateConverterFactory.DateConverter.INSTANCE.convert(RealTimeInterceptor.now());
            Map<String, String> params = DataParamsInterceptor.readParams(request);
            params.put("uid", user.getUid());
            params.put("time", time);
            params.put("sign", sign(user.getUid(), time, user.getToken()));
            request = DataParamsInterceptor.withParams(request, params);
        }
        return chain.proceed(request);
    }

    /**
     * The lower-case hex MD5 of uid + time + token.
     */
    public static String sign(String uid, String time, String token) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5")
                    .digest((uid + time + token).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
