/*
 * Retrofit helpers that unwrap a success value, wrap a Call in CallLiveData, and enqueue a Call
 * with two lambdas instead of a Callback.
 */
@file:JvmName("CallLiveDataKt")

package cn.selrora.common.util

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Returns null for an error response and also for a success whose value is null.
 */
fun <T> ApiResponse<T>.getValueIfSuccess(): T? = (this as? ApiSuccessResponse)?.value

/**
 * 不能正确推断出泛型的类型(-_-#)。
 */
@Suppress("UNUSED")
@Deprecated("不能正确推断出泛型的类型(-_-#)")
private val <T> ApiResponse<T>.isSuccess
    get() = this is ApiSuccessResponse

fun <T> Call<T>.toLiveData() = CallLiveData(this)

@Suppress("NOTHING_TO_INLINE")
inline fun <T> Response<T>.getBodyAsPlatformType(): T = ResponseUtil.getBodyAsPlatformType(this)

fun <T> Call<T>.enqueue(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            onError(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Non-2xx responses go to onError as an HttpException, so onSuccess is reached only
            // for successful status codes.
            if (response.isSuccessful) {
                onSuccess(response.getBodyAsPlatformType())
            } else {
                onError(HttpException(response))
            }
        }
    })
}
