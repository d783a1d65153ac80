/*
 * Success case of ApiResponse, carrying the returned value.
 */
package cn.selrora.common.util

data class ApiSuccessResponse<T>(val value: T) : ApiResponse<T>()
