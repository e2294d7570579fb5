/*
 * Five one-argument callbacks, selected by kind. Kinds 0 and 1 ignore the argument and build
 * values from j0.f_2.u(0, 0, null, 6) through compose animation helpers e and f. Kinds 2 and 3
 * pass the i0.u_2 argument to withMode with 4 and to withModeAlt with 5. Any other kind sets b on
 * the P3.M_2 argument and returns Unit.
 */
package app.navigation3

import app.navigation.typecast.withMode
import app.navigation.typecast.withModeAlt
import kotlin.jvm.internal.Lambda

class TransitionSpecs(
    val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        // Kinds 0 and 1 differ only in calling e versus f. They share the same spec arguments and
        // the flag 2.
        0 -> androidx.compose.animation.b_2.e(j0.f_2.u(0, 0, null, 6), 2)

        1 -> androidx.compose.animation.b_2.f(j0.f_2.u(0, 0, null, 6), 2)

        2 -> withMode(p1 as i0.u_2<*>, 4)

        3 -> withModeAlt(p1 as i0.u_2<*>, 5)

        else -> {
            // Pop-up-to options: make the pop inclusive
            (p1 as P3.M_2).b = true
            Unit
        }
    }

    companion object {
        @JvmField
        val Enter = TransitionSpecs(0)

        @JvmField
        val Exit = TransitionSpecs(1)

        @JvmField
        val FadeEnter = TransitionSpecs(2)

        @JvmField
        val FadeExit = TransitionSpecs(3)

        @JvmField
        val Default = TransitionSpecs(4)
    }
}
