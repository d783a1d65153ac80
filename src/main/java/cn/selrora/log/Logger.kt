package cn.selrora.log

/**
 * 日志实现抽象类：
 * - 统一日志接口，提供灵活的日志处理支持。
 * - 扩展日志功能或切换日志实现。
 * 该类定义了标准的日志输出方法，子类可根据需求重写 [performLog] 实现自定义日志处理逻辑，
 * 支持控制日志的输出级别（2 VERBOSE 至 7 ASSERT）、记录异常信息以及动态控制日志的输出格式（字符串格式化）。
 */
abstract class Logger {

    /**
     * 日志输出
     */
    abstract fun performLog(priority: Int, tag: String?, throwable: Throwable?, message: String)

    /**
     * 判断当前日志配置下，指定的日志 [priority]、[tag] 是否可记录。
     *
     * [priority] 日志级别，2（VERBOSE）至 7（ASSERT）之间的任意一个值。
     *
     * @return 当前日志记录配置是否允许指定的日志 [priority]、[tag] 记录。
     */
    open fun isLoggable(priority: Int, tag: String? = null): Boolean = true

    /**
     * 在 [isLoggable] 允许时，记录指定 [priority]、[tag] 的日志消息。
     */
    fun log(priority: Int, tag: String?, throwable: Throwable?, message: String) {
        // The message was already built by the caller before this check, so only the output is
        // skipped.
        if (isLoggable(priority, tag)) {
            performLog(priority, tag, throwable, message)
        }
    }

    /**
     * 记录指定 [priority] 的日志消息，消息内容仅在可记录时惰性计算。
     */
    inline fun log(priority: Int, throwable: Throwable? = null, message: () -> String) {
        // The lambda runs only when loggable, so expensive message building is skipped otherwise.
        // The tag is always null here, so a tag-based filter in isLoggable sees no tag.
        if (isLoggable(priority, null)) {
            performLog(priority, null, throwable, message())
        }
    }

    /**
     * 记录指定 [pri] 类型的日志消息，支持标签、异常和消息的完整定制，默认级别为 3（DEBUG）。
     * 不可记录时直接忽略。
     *
     * 此方法会在日志输出前惰性计算消息内容。
     */
    @JvmOverloads
    inline fun p(
            tag: String? = null, e: Throwable? = null, pri: Int = 3,
            msg: () -> String,
    ) {
        // The tag passed here reaches both isLoggable and performLog, unlike the single-letter
        // level methods, which always pass null.
        if (isLoggable(pri, tag)) {
            performLog(pri, tag, e, msg())
        }
    }

    /**
     * 记录指定 [pri] 类型的日志消息，支持标签、异常和基于 [format] 的动态消息格式化，默认级别为 3（DEBUG）。
     * 不可记录时直接忽略。
     */
    @JvmOverloads
    inline fun p(
            tag: String? = null, e: Throwable? = null, pri: Int = 3,
            format: String, vararg args: Any?,
    ) {
        if (isLoggable(pri, tag)) {
            // Formatting runs only after the level check, so rejected messages cost no formatting.
            // A format string that doesn't match its arguments throws from this call, and only
            // when the message is loggable.
            performLog(pri, tag, e, String.format(format, *args))
        }
    }

    /**
     * 记录 7（ASSERT）级别的日志输出，支持 [throwable] 异常和惰性计算 [message]。
     */
    @JvmOverloads
    inline fun a(throwable: Throwable? = null, message: () -> String) {
        // The priority is fixed at 7, so any override of isLoggable that drops 7 silences this
        // method.
        if (isLoggable(7, null)) {
            performLog(7, null, throwable, message())
        }
    }

    /**
     * 记录 7（ASSERT）级别的日志输出，支持包含 [throwable] 异常和格式化输出 [format], [args]。
     */
    @JvmOverloads
    inline fun a(throwable: Throwable? = null, format: String, vararg args: Any?) {
        if (isLoggable(7, null)) {
            performLog(7, null, throwable, String.format(format, *args))
        }
    }

    /**
     * 记录 4（INFO）级别的日志输出，支持包含 [throwable] 异常和惰性计算 [message]。
     */
    @JvmOverloads
    inline fun i(throwable: Throwable? = null, message: () -> String) {
        if (isLoggable(4, null)) {
            performLog(4, null, throwable, message())
        }
    }

    /**
     * 记录 4（INFO）级别的日志输出，支持包含 [throwable] 异常和格式化输出 [format], [args]。
     */
    @JvmOverloads
    inline fun i(throwable: Throwable? = null, format: String, vararg args: Any?) {
        if (isLoggable(4, null)) {
            performLog(4, null, throwable, String.format(format, *args))
        }
    }

    /**
     * 记录 6（ERROR）级别的日志输出，支持包含 [throwable] 异常和惰性计算 [message]。
     */
    @JvmOverloads
    inline fun e(throwable: Throwable? = null, message: () -> String) {
        if (isLoggable(6, null)) {
            performLog(6, null, throwable, message())
        }
    }

    /**
     * 记录 6（ERROR）级别的日志输出，支持包含 [throwable] 异常和格式化输出 [format], [args]。
     */
    @JvmOverloads
    inline fun e(throwable: Throwable? = null, format: String, vararg args: Any?) {
        if (isLoggable(6, null)) {
            performLog(6, null, throwable, String.format(format, *args))
        }
    }

    /**
     * 记录 3（DEBUG）级别的日志输出，支持包含 [throwable] 异常和惰性计算 [message]。
     */
    @JvmOverloads
    inline fun d(throwable: Throwable? = null, message: () -> String) {
        if (isLoggable(3, null)) {
            performLog(3, null, throwable, message())
        }
    }

    /**
     * 记录 3（DEBUG）级别的日志输出，支持包含 [throwable] 异常和格式化输出 [format], [args]。
     */
    @JvmOverloads
    inline fun d(throwable: Throwable? = null, format: String, vararg args: Any?) {
        if (isLoggable(3, null)) {
            performLog(3, null, throwable, String.format(format, *args))
        }
    }

    /**
     * 记录 2（VERBOSE）级别的日志输出，支持包含 [throwable] 异常和惰性计算 [message]。
     */
    @JvmOverloads
    inline fun v(throwable: Throwable? = null, message: () -> String) {
        if (isLoggable(2, null)) {
            performLog(2, null, throwable, message())
        }
    }

    /**
     * 记录 2（VERBOSE）级别的日志输出，支持包含 [throwable] 异常和格式化输出。
     */
    @JvmOverloads
    inline fun v(throwable: Throwable? = null, format: String, vararg args: Any?) {
        if (isLoggable(2, null)) {
            performLog(2, null, throwable, String.format(format, *args))
        }
    }

    /**
     * 记录 5（WARN）级别的日志输出，支持包含 [throwable] 异常和惰性计算 [message]。
     */
    @JvmOverloads
    inline fun w(throwable: Throwable? = null, message: () -> String) {
        if (isLoggable(5, null)) {
            performLog(5, null, throwable, message())
        }
    }

    /**
     * 记录 5（WARN）级别的日志输出，支持包含 [throwable] 异常和格式化输出。
     */
    @JvmOverloads
    inline fun w(throwable: Throwable? = null, format: String, vararg args: Any?) {
        if (isLoggable(5, null)) {
            performLog(5, null, throwable, String.format(format, *args))
        }
    }

    /**
     * 将当前 [Logger] 包装为一个新的日志记录器，该记录器仅记录大于等于指定 [minLevel] 的日志消息。
     */
    fun withMinLevel(minLevel: Int): Logger = object : Logger() {
        // This forwards straight to the wrapped performLog rather than its log, because isLoggable
        // here has already applied the wrapped filter.
        override fun performLog(priority: Int, tag: String?, throwable: Throwable?, message: String) =
                this@Logger.performLog(priority, tag, throwable, message)

        // Both checks must pass. The minimum level is tested first, so the wrapped logger's filter
        // never runs for lower levels. With withMinLevel(4), d (3) and v (2) are dropped even when
        // the wrapped logger would accept them.
        override fun isLoggable(priority: Int, tag: String?) = priority >= minLevel
                && this@Logger.isLoggable(priority, tag)
    }
}
