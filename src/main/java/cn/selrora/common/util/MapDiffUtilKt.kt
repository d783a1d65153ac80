/*
 * Names the JVM class holding this file's empty main function.
 */
@file:JvmName("MapDiffUtilKt")

package cn.selrora.common.util

fun main(args: Array<String>) {
}
