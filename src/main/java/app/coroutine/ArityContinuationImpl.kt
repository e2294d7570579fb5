package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.FunctionBase

/**
 * Suspend lambda base like ContinuationWithArity, but built on Gd.c_2 and with arity and toString
 * left open.
 */
abstract class ArityContinuationImpl(
    override val arity: Int,
    completion: Continuation<Any?>?
) : Gd.c_2(completion), FunctionBase<Any?> {
    /**
     * With no completion the text comes from Reflection.renderLambdaToString rather than the continuation's own description.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
