/*
 * Declares a JVM main entry point under the ProfilerKt class; its body does nothing.
 */
@file:JvmName("ProfilerKt")

package cn.selrora.common.util

fun main(args: Array<String>) {
}
