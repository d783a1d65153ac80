/*
 * An IOException that carries a numeric error code, which toString appends in parentheses after
 * the usual exception text.
 */
package cn.selrora.jt808

import java.io.IOException

class Jt808Exception(
    val code: Int,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause) {
    companion object {
        const val CODE_CRC_ERROR = 1002
        const val CODE_SEPARATOR_ERROR = 1003
        const val CODE_BODY_SIZE_ERROR = 1004
    }

    override fun toString(): String {
        return "${super.toString()}($code)"
    }
}
