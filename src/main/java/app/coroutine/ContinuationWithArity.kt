/*
 * Base for fixed-arity suspend lambdas that pins arity and toString, rendering through Reflection
 * when no completion exists.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.FunctionBase

abstract class ContinuationWithArity(
    final override val arity: Int,
    completion: Continuation<Any?>?
) : Gd.g_2(completion), FunctionBase<Any?> {
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
