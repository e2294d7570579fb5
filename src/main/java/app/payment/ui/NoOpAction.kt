package app.payment.ui

import kotlin.jvm.internal.Lambda

/**
 * Action that does nothing.
 */
object NoOpAction : Lambda<Unit>(0), () -> Unit {
    /**
     * This ignores every call, so it can be used where an action is required but nothing should
     * happen.
     */
    override fun invoke() = Unit
}
