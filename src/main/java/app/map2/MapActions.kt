/*
 * Packs eight one-argument callbacks into one class, selected by kind. Kinds 0 and 4 return Unit.
 * Kind 1 sets b on its P3.M_2 argument. Kinds 2 and 3 pass the i0.u_2 argument to
 * Flow.enterTransition with 4 and to Flow.exitTransition with 5. Kinds 5, 6, 7 and any other value
 * return true.
 */
package app.map2

import app.navigation.typecast.Flow
import kotlin.jvm.internal.Lambda

class MapActions(val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> Unit
        1 -> {
            // Pop-up-to options: make the pop inclusive
            (p1 as P3.M_2).b = true
            Unit
        }

        2 -> Flow.enterTransition(p1 as i0.u_2<*>, 4)
        3 -> Flow.exitTransition(p1 as i0.u_2<*>, 5)
        4 -> Unit
        5 -> true
        6 -> true
        else -> true
    }

    companion object {
        @JvmField
        val Title = MapActions(0)

        @JvmField
        val Enable = MapActions(1)

        @JvmField
        val Zoom = MapActions(2)

        @JvmField
        val Camera = MapActions(3)

        @JvmField
        val Marker = MapActions(4)

        @JvmField
        val Click = MapActions(5)

        @JvmField
        val Tap = MapActions(6)

        @JvmField
        val Drag = MapActions(7)
    }
}
