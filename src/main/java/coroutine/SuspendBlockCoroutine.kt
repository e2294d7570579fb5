/*
 * Continuation state machine that runs a block once with a receiver. The first resume rethrows any
 * failure and calls the block with itself as continuation. The second resume returns the block's
 * resumed result, and any later resume throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class SuspendBlockCoroutine(
    val receiver: Any?,
    completion: Continuation<Any?>,
    val block: (Any?, Continuation<Any?>) -> Any?,
) : RestrictedContinuationImpl(completion) {

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
