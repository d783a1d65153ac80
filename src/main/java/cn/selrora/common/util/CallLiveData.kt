package cn.selrora.common.util

import androidx.lifecycle.LiveData

import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs the call once, when the LiveData first becomes active, and holds its result as an
 * [ApiResponse]: a 2xx response is an [ApiSuccessResponse], anything else an [ApiErrorResponse].
 */
class CallLiveData<T>(private val call: Call<T>) : LiveData<ApiResponse<T>>() {
    private val started = AtomicBoolean(false)

    override fun onActive() {
        super.onActive()
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    postValue(
                        if (response.isSuccessful) ApiSuccessResponse(response.getBodyAsPlatformType())
                        else ApiErrorResponse(HttpException(response))
                    )
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    postValue(ApiErrorResponse(t))
                }
            })
        }
    }
}
