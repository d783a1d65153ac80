/*
 * Tags types as one DSL scope, blocking implicit outer-receiver calls.
 */
package cn.selrora.common.util.dsl

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

@DslMarker
@Target(AnnotationTarget.TYPE)
annotation class ViewDslMarker
