package app.flow6

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs an offset animation from arg0 towards the arg1 target using the spec held by arg2.
 */
class FlowCollectLambda(
    @JvmField val arg0: m0_2,
    @JvmField val arg1: Long,
    @JvmField val arg2: o0_2
) : suspend (Yd.D_2) -> Unit {
    override suspend fun invoke(scope: Yd.D_2) {
        // Animate to the target offset and report the end value when the animation finished normally
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            j0.e_2.b(arg0.a, I1.k_2(arg1), arg2.n, null, null, continuation, 12)
        } as j0.m_2
        // Only an end reason of 2 calls the callback; an interrupted animation reports nothing.
        if (result.b == 2) {
            val onFinished = arg2.o
            if (onFinished != null) {
                onFinished.invoke(I1.k_2(arg0.b), result.a.b.value)
            }
        }
    }
}
