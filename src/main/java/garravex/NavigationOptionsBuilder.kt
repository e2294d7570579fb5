/*
 * Sets navigation options according to kind. Kind 0 makes a pop-up-to inclusive and kind 1 turns
 * on single-top launch. Any other kind turns on single-top and also pops inclusively up to the
 * join-fleet route. The parameter must be the builder type the kind expects, or the cast throws.
 */
package garravex

import androidx.navigation.PopUpToBuilder as LoginFlags
import androidx.navigation.NavOptionsBuilder as NavFlagBuilder

class NavigationOptionsBuilder(
    private val kind: Int
) : (Any?) -> Unit {

    companion object {
        /**
         * Kind 2 reuses this instance as its popUpTo block, which is why the pop there is
         * inclusive.
         */
        val baseOptions: (Any?) -> Unit = NavigationOptionsBuilder(0)
        val popUpToOptions: (Any?) -> Unit = NavigationOptionsBuilder(1)
        val joinFleetPopOptions: (Any?) -> Unit = NavigationOptionsBuilder(2)
    }

    override fun invoke(param: Any?) {
        when(kind) {
            0 -> {
                val loginFlags = param as LoginFlags

                with(loginFlags) {
                    inclusive = true
                }
            }

            1 -> {
                val builder = param as NavFlagBuilder
                with(builder) {
                    launchSingleTop = true
                }
            }

            else -> {
                val flags = param as NavFlagBuilder

                with(flags) {
                    launchSingleTop = true

                    // also pop up to the join-fleet route
                    popUpTo("joinFleetRoute/{argumentPlaceholder}", baseOptions)
                }
            }
        }
    }
}
