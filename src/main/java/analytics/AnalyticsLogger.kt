/*
 * One method that exposes the server clock as a flow, so readers can see each later
 * synchronisation.
 */
package analytics

import kotlinx.coroutines.flow.Flow
import support.ServerClock

/** The settings store as the zone info reads it: the server's clock, as the app last synchronised with it. */
interface AnalyticsLogger {
    fun timeFlow(): Flow<ServerClock>
}
