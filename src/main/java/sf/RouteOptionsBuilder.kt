/*
 * Supplies navigation-option lambdas as shared singleton instances chosen by branch number. The
 * untyped invoke casts its argument according to the branch, so a builder of the wrong type throws
 * ClassCastException.
 */
package sf

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// Branches 1 and 3 configure popUpTo, the others configure the navigation options.
class RouteOptionsBuilder(val branch: Int) : (Any) -> Unit {

    override fun invoke(target: Any) {
        when (branch) {
            1, 3 -> (target as PopUpToBuilder).inclusive = true
            else -> invoke(target as NavOptionsBuilder)
        }
    }

    /**
     * Only branches 0 and 2 have their own cases; branch 4 or any other value reaches the else
     * case.
     */
    fun invoke(builder: NavOptionsBuilder) {
        when (branch) {
            0 -> {
                builder.launchSingleTop = true
            }

            2 -> {
                builder.launchSingleTop = true
                // Pops to the insufficient-funds route, and SINGLE_TOP_INSTANCE (branch 1) marks
                // that pop inclusive.
                builder.popUpTo("insufficientFundsRoute/{argumentPlaceholder}", SINGLE_TOP_INSTANCE)
            }

            else -> {
                builder.launchSingleTop = true
                // POP_UP_INSTANCE is branch 3, so this pop is also inclusive.
                builder.popUpTo("insufficientFundsRoute/{argumentPlaceholder}", POP_UP_INSTANCE)
            }
        }
    }

    companion object {
        val DEFAULT_INSTANCE = RouteOptionsBuilder(0)
        val SINGLE_TOP_INSTANCE = RouteOptionsBuilder(1)
        val ROUTE_INSTANCE = RouteOptionsBuilder(2)
        val POP_UP_INSTANCE = RouteOptionsBuilder(3)
        val LAST_INSTANCE = RouteOptionsBuilder(4)
    }
}
