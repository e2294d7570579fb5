/*
 * Function object whose kind picks the body. Kind 0 passes value as u_2 to E_2.R2 with 2, and kind
 * 1 passes it to E_2.S2 with 3. Any other kind sets b on an M_2 to true and returns Unit.
 */
package loyalty

import P3.M_2
import Yd.E_2
import app.flow6.u_2

public class ModeLambda(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // A value of another type throws ClassCastException.
            0 -> E_2.R2(value as u_2<*>, 2)
            1 -> E_2.S2(value as u_2<*>, 3)
            else -> {
                (value as M_2).b = true
                Unit
            }
        }
    }

    /**
     * Holds one shared instance per kind, so callers need not allocate.
     */
    companion object {
        @JvmField val FIRST: ModeLambda = ModeLambda(0)
        @JvmField val SECOND: ModeLambda = ModeLambda(1)
        @JvmField val THIRD: ModeLambda = ModeLambda(2)

        // The loyalty route's options (written from their caller, PromoNavigationFunction): one copy on top.
        val loyaltyOptions: androidx.navigation.NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
    }
}
