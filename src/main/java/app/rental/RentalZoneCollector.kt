/*
 * Passes a flow that emits one Unit and a flow built from the repository to D_2.w0, then collects
 * the resulting flow with a collector wrapping the given one.
 */
package app.rental

import app.flows.L0_2

class RentalZoneCollector(
    private val repository: X6.g_2,
    private val collector: H0.f0_2
) : suspend (Yd.D_2) -> Unit {
    override suspend fun invoke(scope: Yd.D_2) {
        val flow = kotlin.jvm.internal.D_2.w0(L0_2(RentalValueCollector()), kotlin.jvm.internal.D_2.Y(c9.c_2(repository, null)))
        flow.collect(if_.r_2(collector, 1))
    }
}
