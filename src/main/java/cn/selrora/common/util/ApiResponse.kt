/*
 * Sealed result of an API call; its two factories build the success or error case.
 */
package cn.selrora.common.util

sealed class ApiResponse<T> {
    companion object {
        fun <T> success(value: T): ApiSuccessResponse<T> = ApiSuccessResponse(value)

        fun <T> error(e: Throwable): ApiErrorResponse<T> = ApiErrorResponse(e)
    }
}
