package app.reservation

import P3.LoginFlags
import P3.NavFlagBuilder
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 2 only enable the nav flag. Kinds 1 and 3 mark login and record a companion instance
 * with the route.
 */
class FlagSetterLambda(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val navFlag = o as NavFlagBuilder
                navFlag.enabled = true
            }
            1 -> {
                val loginFlags = o as LoginFlags
                loginFlags.loggedIn = true
                // Kind 1 records kindZero; the default branch records kindTwo with the same route.
                loginFlags.record(kindZero, "reservationRoute/{argumentPlaceholder}")
            }
            2 -> {
                val navFlag = o as NavFlagBuilder
                navFlag.enabled = true
            }
            else -> {
                val loginFlags = o as LoginFlags
                loginFlags.loggedIn = true
                loginFlags.record(kindTwo, "reservationRoute/{argumentPlaceholder}")
            }
        }
    }

    companion object {
        val kindZero = FlagSetterLambda(0)
        val kindOne = FlagSetterLambda(1)
        val kindTwo = FlagSetterLambda(2)
        val kindThree = FlagSetterLambda(3)
    }
}
