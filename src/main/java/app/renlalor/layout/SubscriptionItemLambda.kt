/*
 * Item content for a list of subscriptions. Given the item scope and index, it draws
 * SubscriptionItem for subscriptions[index], marked selected when its id equals selected's id. It
 * passes a SubscriptionSelectLambda with caseId 1, so selecting hands the whole subscription to
 * onSelect.
 */
package app.renlalor.layout

import Yd.SubscriptionsScreen
import p0.b_2
import tormevan.rider.data.subscription.Subscription
import kotlin.jvm.internal.Lambda
import Dg.SubscriptionItemStyle

class SubscriptionItemLambda(
    val subscriptions: List<Subscription>,
    val selected: Subscription,
    val title: String,
    val style: SubscriptionItemStyle,
    val onSelect: (Any?) -> Any?
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p0 as b_2
        val index = (p1 as Number).toInt()
        val composer = p2 as H0.m_2
        val changed = (p3 as Number).toInt()
        var dirty = if ((changed and 0xe) == 0) {
            (if ((composer as H0.r_2).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as H0.r_2).e(index)) 32 else 16)
        }
        // Worked case: changed = 128 with g() and e() both false gives 128|2|16 = 146, which the
        // 0x2db mask keeps whole, so G() decides whether to skip. If g() is true, the 4 makes it
        // 148, masked to 144, and the body runs.
        if ((dirty and 0x2db) == 146 && (composer as H0.r_2).G()) {
            (composer as H0.r_2).U()
        } else {
            val subscription = this.subscriptions[index]
            val composerImpl = composer as H0.r_2
            composerImpl.a0(-597366689)
            SubscriptionsScreen.SubscriptionItem(
                subscription,
                subscription.id == this.selected.id,
                SubscriptionSelectLambda(this.onSelect, subscription, 1),
                this.title,
                this.style,
                composerImpl,
                32776
            )
            composerImpl.t(false)
        }
        return Unit
    }
}
