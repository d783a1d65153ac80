/*
 * Root logger that passes each call on to registered child loggers: a priority and tag count as
 * loggable when any child accepts them, and logging forwards to every child. Tagged loggers from
 * withTag route back through this root and fill in their fixed tag when none is given.
 */
package cn.selrora.log

object L : Logger() {

    @JvmField
    val ALIAS_INSTANCE: L = L
    @JvmField
    val EMPTY: Logger = object : Logger() {
        override fun performLog(priority: Int, tag: String?, throwable: Throwable?, message: String) {
            throw UnsupportedOperationException()
        }

        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return false
        }
    }


    /**
     * Replaced as a whole under the lock on each add, so readers iterate a stable snapshot without
     * locking.
     */
    @Volatile
    private var children: Array<Logger> = emptyArray()
    private val childrenList = mutableListOf<Logger>()

    fun add(logger: Logger) {
        synchronized(childrenList) {
            childrenList += logger
            children = childrenList.toTypedArray()
        }
    }

    @JvmStatic
    fun withTag(clz: Class<*>) = withTag(clz.simpleName)

    @JvmStatic
    fun withTag(any: Any) = withTag(any::class.java.simpleName)

    @JvmStatic
    fun withTag(taggedTag: String): Logger = object : Logger() {

        override fun isLoggable(priority: Int, tag: String?): Boolean {
            // A null tag falls back to the fixed tag, so a logger from withTag("Net") logs under
            // "Net".
            return ALIAS_INSTANCE.isLoggable(priority, tag ?: taggedTag)
        }

        override fun performLog(priority: Int, tag: String?, throwable: Throwable?, message: String) {
            ALIAS_INSTANCE.performLog(priority, tag ?: taggedTag, throwable, message)
        }
    }

    override fun isLoggable(priority: Int, tag: String?): Boolean {
        return children.any { it.isLoggable(priority, tag) }
    }

    override fun performLog(priority: Int, tag: String?, throwable: Throwable?, message: String) {
        children.forEach { it.log(priority, tag, throwable, message) }
    }

}
