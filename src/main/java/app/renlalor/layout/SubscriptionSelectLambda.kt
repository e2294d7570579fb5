/*
 * Zero-argument click action. caseId 0 passes the subscription's id to onSelect, and any other
 * caseId passes the subscription itself. It always returns Unit.
 */
package app.renlalor.layout

import tormevan.app.data.subscription.Subscription
import kotlin.jvm.internal.Lambda

class SubscriptionSelectLambda(
    val onSelect: (Any?) -> Any?,
    val subscription: Subscription,
    val caseId: Int
) :
    Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> this.onSelect.invoke(this.subscription.id)
            else -> this.onSelect.invoke(this.subscription)
        }
        return Unit
    }
}
