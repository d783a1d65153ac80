package cn.selrora.jt808

/** A value that hands on its companion object, e.g. a packet body its type adapter. */
interface HasCompanionObject<T> {
    val companionObject: T
}
