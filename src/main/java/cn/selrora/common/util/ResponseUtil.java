package cn.selrora.common.util;

import retrofit2.Response;

/**
 * Retrofit {@link Response} 的辅助方法<br/>
 */
public class ResponseUtil {

    /**
     * The body with no nullability annotation, so Kotlin sees it as a platform type T rather than
     * T?. It is null for an unsuccessful response.
     */
    public static <T> T getBodyAsPlatformType(Response<T> response) {
        return response.body();
    }
}
