/*
 * Wraps a block in TimeTrace begin and end calls for the tag and returns its result.
 */
package cn.selrora.common.util

object Profiler {
  fun <T> timeTrace(tag: String, threshold: Long = 0, block: () -> T): T {
    TimeTrace.begin(tag, threshold)
    val r = block()
    TimeTrace.end(tag)
    return r
  }
}
