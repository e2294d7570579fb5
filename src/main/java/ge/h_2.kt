/*
 * Singleton function reference of arity two; each invoke returns a fresh k_2 built from its Long
 * argument, the optional k_2 argument and 0.
 */
package ge

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to createSegment.
object h_2 : FunctionReferenceImpl(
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
