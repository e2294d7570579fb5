/*
 * Arity-two function reference object whose invoke builds a new k_2 from the Long and the nullable
 * k_2 it receives, passing 0 as the third argument.
 */
package ge

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to createSegment.
object g_2 : FunctionReferenceImpl(
    2,
    j_2::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), (Long, k_2?) -> k_2 {
    override fun invoke(p0: Long, p1: k_2?): k_2 {
        return k_2(
            p0,
            p1,
            0
        )
    }
}
