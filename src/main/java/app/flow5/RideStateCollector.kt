package app.flow5

import app.billing.BillingRepository
import app.navigation2.LogoutDestination
import app.navigation2.NavigationHost
import app.source.ProcessorSource

/**
 * Logs out and then leaves for the logout destination.
 */
class RideStateCollector(
    val source: ProcessorSource,
    val processor: NavigationHost,
) {
    /** Runs the repository call, then navigates to [LogoutDestination]. */
    suspend fun process() {
        (source as BillingRepository).logout()

        // Navigation runs only after the logout call returns; an exception from logout skips it.
        val directive = LogoutDestination.INSTANCE
        val processor = processor
        processor.navigate(directive)
    }

    /** Refreshes the session by logging out ([process]), as a refresher that an unauthorised answer runs. */
    suspend fun onRefresh() = process()
}
