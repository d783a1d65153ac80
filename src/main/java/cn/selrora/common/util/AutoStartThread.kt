package cn.selrora.common.util

/**
 * 可在创建时即启动的线程。
 */
abstract class AutoStartThread(name: String? = null, start: Boolean = false) : Thread() {
    /**
     * start() here runs before any subclass initializer, so run() could still see subclass fields
     * unset; that is why a thread starts here only when asked to.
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
