/*
 * Failure case of ApiResponse, carrying the thrown error.
 */
package cn.selrora.common.util

data class ApiErrorResponse<T>(val error: Throwable) : ApiResponse<T>()
