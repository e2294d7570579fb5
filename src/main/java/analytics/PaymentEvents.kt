/*
 * An extension on the tracker that writes one fixed debug log line under the Analytics tag.
 */
package analytics

import android.util.Log

/** Reports that the rider started a payment (the analytics service is a stand-in: the event is logged). */
fun AnalyticsTracker.trackPaymentStart() {
    Log.d("Analytics", "payment_start")
}
