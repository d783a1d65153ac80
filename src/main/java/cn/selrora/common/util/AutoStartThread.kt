package cn.selrora.common.util

/**
 * 默认在创建时即启动的线程。
 */
abstract class AutoStartThread(name: String? = null, start: Boolean = true) : Thread() {
    /**
     * start() runs before any subclass initializer, so run() can still see subclass fields unset.
     */
    init {
        if (name != null) {
            setName(name)
        }
        if (start) {
            start()
        }
    }
}
