/*
 * Single-argument callback whose kind, fixed by the companion instances, selects one of four jobs.
 * These are setting b on an M_2, producing a c0_2 from a route transition, producing an e0_2 from
 * one, or setting the loading flag on a FlowCollectorAction.
 */
package app.talmetra

import P3.M_2
import P3.n_2
import R6.Q0_2
import Yd.E_2
import app.flow6.A_2
import app.flow6.c0_2
import app.flow6.e0_2
import app.flow6.u_2
import kotlin.jvm.internal.Lambda

class NavRouteCallbacks(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    fun transformState(state: FlowCollectorAction): FlowCollectorAction =
        when (kind) {
            // Kind 5 sets loading to true, and kinds 6, 7 or any other set it to false.
            5 -> FlowCollectorAction.withLoading(state, true)
            6 -> FlowCollectorAction.withLoading(state, false)
            else -> FlowCollectorAction.withLoading(state, false)
        }

    operator fun invoke(u: u_2<*>): c0_2? =
        when (kind) {
            // Kind 1 delegates to E_2.R2 with 2, while kind 3 takes the route check below.
            1 -> E_2.R2(u, 2)

            else -> {
                // If Q0_2.d matches neither "sharePromoCodeRoute" nor the melnoTixRoute pattern,
                // the result is null; otherwise it is c0_2.a.
                val routeId = ((u as A_2<*>).a() as n_2).b
                if (!Q0_2.d(routeId, "sharePromoCodeRoute") && !Q0_2.d(routeId, "melnoTixRoute/{argumentPlaceholder}")) {
                    null
                } else {
                    c0_2.a
                }
            }
        }

    fun invokeExit(u: u_2<*>): e0_2? =
        when (kind) {
            2 -> {
                // Kind 2 checks the route from c() rather than a(), and kind 4 delegates to E_2.S2
                // with 3.
                val route = ((u as A_2<*>).c() as n_2).b
                if (!Q0_2.d(route, "sharePromoCodeRoute") && !Q0_2.d(route, "melnoTixRoute/{argumentPlaceholder}")) {
                    null
                } else {
                    e0_2.b
                }
            }

            else -> E_2.S2(u, 3)
        }

    /**
     * Kinds 1 and 3 go to invoke(u_2) and kinds 2 and 4 go to invokeExit. Kinds 5 and up go to
     * transformState, and a value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                (value as M_2).b = true
                Unit
            }

            1 -> invoke(value as u_2<*>)
            2 -> invokeExit(value as u_2<*>)
            3 -> invoke(value as u_2<*>)
            4 -> invokeExit(value as u_2<*>)
            5 -> transformState(value as FlowCollectorAction)
            6 -> transformState(value as FlowCollectorAction)
            else -> transformState(value as FlowCollectorAction)
        }

    companion object {
        /**
         * These are shared instances, one per kind from 0 to 7, so callers reuse them instead of
         * building new ones.
         */
        @JvmField
        val FLAG_SETTER = NavRouteCallbacks(0)

        @JvmField
        val ROUTE_INVOKER_ONE = NavRouteCallbacks(1)

        @JvmField
        val ROUTE_INVOKER_TWO = NavRouteCallbacks(2)

        @JvmField
        val ROUTE_INVOKER_THREE = NavRouteCallbacks(3)

        @JvmField
        val ROUTE_INVOKER_FOUR = NavRouteCallbacks(4)

        @JvmField
        val ROUTE_INVOKER_FIVE = NavRouteCallbacks(5)

        @JvmField
        val ROUTE_INVOKER_SIX = NavRouteCallbacks(6)

        @JvmField
        val ROUTE_INVOKER_SEVEN = NavRouteCallbacks(7)
    }
}
