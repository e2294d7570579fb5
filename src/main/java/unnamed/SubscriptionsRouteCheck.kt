/*
 * Reads the first value from state.F and calls owner.e() only when that entry's route string
 * matches the subscriptions route pattern.
 */
package unnamed

import kotlinx.coroutines.flow.first
import app.flow7.j2_2

class SubscriptionsRouteCheck(
    val state: P3.r_2,
    val owner: j2_2,
) : suspend (Yd.D_2) -> Unit {

    override suspend fun invoke(scope: Yd.D_2) {
        val entry = state.F.first() as P3.n_2
        if (entry.b.i != "subscriptionsRoute/{argumentPlaceholder}") {
            return
        }
        owner.e()
    }
}
