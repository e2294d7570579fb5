/*
 * Runs as a suspend function value. Its steps run in order and need the dialog still attached,
 * because requireContext throws otherwise.
 */
package tormevan.app.features.ride.rate.googleplay

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import q5.o_2

/**
 * The rider agreed to rate the app: the store's page of the app opens (Play's review service is not
 * part of this build), the close flag is left for the rating screen and the prompt closes.
 */
class ProcessRideRatingResult(
    private val dialog: RateRideInGooglePlayDialog,
    private val handle: o_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = dialog.requireContext()
        // A market: URI with the app's own package. If no app handles it, startActivity throws and
        // neither the close handler nor dismiss runs.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        dialog.closeHandler(handle)
        dialog.dismiss()
    }
}
