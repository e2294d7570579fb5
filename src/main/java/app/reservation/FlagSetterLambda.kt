/*
 * Supplies reusable navigation option blocks. Kinds 0 and 2 mark a pop-up-to as inclusive. Kinds 1
 * and 3 make a navigation single-top and pop up to the reservation route, and they configure that
 * pop with kindZero or kindTwo so the route itself is removed too.
 */
package app.reservation

import androidx.navigation.NavOptionsBuilder as LoginFlags
import androidx.navigation.PopUpToBuilder as NavFlagBuilder
import kotlin.jvm.internal.Lambda

class FlagSetterLambda(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val navFlag = o as NavFlagBuilder
                navFlag.inclusive = true
            }
            1 -> {
                val loginFlags = o as LoginFlags
                loginFlags.launchSingleTop = true
                loginFlags.popUpTo("reservationRoute/{argumentPlaceholder}", kindZero)
            }
            2 -> {
                val navFlag = o as NavFlagBuilder
                navFlag.inclusive = true
            }
            else -> {
                val loginFlags = o as LoginFlags
                loginFlags.launchSingleTop = true
                loginFlags.popUpTo("reservationRoute/{argumentPlaceholder}", kindTwo)
            }
        }
    }

    companion object {
        /**
         * There is one shared instance per kind, so callers pass these instead of allocating new
         * lambdas.
         */
        val kindZero = FlagSetterLambda(0)
        val kindOne = FlagSetterLambda(1)
        val kindTwo = FlagSetterLambda(2)
        val kindThree = FlagSetterLambda(3)
    }
}
