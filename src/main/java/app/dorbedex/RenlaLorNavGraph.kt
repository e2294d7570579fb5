/*
 * Three shared option lambdas for the corporate account navigation, chosen by kind. Kind 0 sets b
 * on an M_2 and kind 1 sets a on a Z_2. Kind 2 sets b and then registers routeFlag with the
 * renlaLorRoute pattern. The argument must have the type that matches kind, or the cast fails.
 */
package app.dorbedex

import Ad.x_2
import Nd.c_2
import P3.M_2
import P3.Z_2
import kotlin.jvm.internal.l_2

/**
 * Option builders for the corporate account navigation, selected by [kind].
 */
class RenlaLorNavGraph(@JvmField val kind: Int) : l_2<Any?>(1), c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val arg = p1
        if (kind == 0) {
            (arg as M_2).b = true
        } else if (kind == 1) {
            (arg as Z_2).a = true
        } else {
            (arg as M_2).let {
                it.b = true
                // routeFlag is passed on as the nested option lambda for the route pattern.
                it.a(
                    routeFlag,
                    "renlaLorRoute/{argumentPlaceholder}"
                )
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val optionsFlag: RenlaLorNavGraph = RenlaLorNavGraph(0)

        @JvmField
        val routeFlag: RenlaLorNavGraph = RenlaLorNavGraph(1)

        @JvmField
        val optionsFlagWithRoute: RenlaLorNavGraph = RenlaLorNavGraph(2)
    }
}
