package app.ride2

import android.app.PendingIntent

/** Opens the intent that resolves the rider's payment problem. */
data class OpenPaymentIntent(val intent: PendingIntent)

/** A payment is still under way. */
object PaymentPending

/** The rider has to pay first. */
object PaymentRequired

/** Closes the sharing screen. */
object CloseEvent

/** A tick that makes the sharing screen look at its state again. */
object TickEvent
