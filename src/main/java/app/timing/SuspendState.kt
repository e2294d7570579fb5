package app.timing

import androidx.lifecycle.C_2
import check.Check
import continuations.Continuation
import app.coroutine.ContinuationImpl
import kotlin.jvm.internal.y_2

/**
 * Continuation of [Check.await]. It keeps the values needed after a
 * suspension point, the last result and the state machine label.
 */
class SuspendState(
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * Value kept across a suspension point.
     */
    @JvmField
    var owner: C_2? = null

    /**
     * Value kept across a suspension point.
     */
    @JvmField
    var flowCollector: y_2? = null

    /**
     * Result value passed to `invokeSuspend`.
     */
    @JvmField
    var result: Any? = null

    /**
     * State machine label; the sign bit marks a resumed call.
     */
    @JvmField
    var stateBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit tells await that this call resumes a suspended run, not a fresh
        // one; await is expected to clear it before continuing.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        // A null first argument is passed because the real inputs are restored from the fields
        // kept on this object.
        return Check.await(null, this)
    }
}
