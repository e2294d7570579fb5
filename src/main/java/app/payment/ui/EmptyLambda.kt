/*
 * A Function0 that does nothing. INSTANCE gives callers one shared zero-arity object instead of
 * allocating a new one each time.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda

internal class EmptyLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda(0)
    }
}
