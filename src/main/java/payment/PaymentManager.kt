/*
 * Two observable slots, both starting null: a PendingIntent to launch to resolve a payment, and
 * whatever payment is pending. A null value means there is none.
 */
package payment

import android.app.PendingIntent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the sharing screen needs to know about paying: an intent that resolves a payment problem
 * (3-D Secure, a card to fix) and a payment still under way.
 */
class PaymentManager {
    val resolutionIntent = MutableStateFlow<PendingIntent?>(null)
    val pendingPayment = MutableStateFlow<Any?>(null)
}
