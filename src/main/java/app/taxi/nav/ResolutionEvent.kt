package app.taxi.nav

import android.app.PendingIntent

/**
 * Asks the taxi map screen to start [intent], the location settings' resolution (TaxiMapViewModel's
 * intent events). Written from its caller: the first commit lacks it.
 */
data class ResolutionEvent(val intent: PendingIntent)
