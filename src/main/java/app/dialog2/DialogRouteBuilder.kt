package app.dialog2

import androidx.navigation.NavOptionsBuilder as NavFlagBuilder
import androidx.navigation.PopUpToBuilder as PopBackStackUpTo

/**
 * Navigation option blocks: variant 0 sets single-top, variant 1 marks a pop as inclusive,
 * variant 2 sets single-top and pops up to the backend dialog route.
 */
class DialogRouteBuilder(
    private val variant: Int
) : (Any) -> Unit {

    override fun invoke(target: Any) {
        when (variant) {
            // Variant 1 expects a PopBackStackUpTo target; any other variant expects a
            // NavFlagBuilder, and the cast fails otherwise.
            1 -> (target as PopBackStackUpTo).inclusive = true
            else -> {
                val builder = target as NavFlagBuilder
                when (variant) {
                    0 -> builder.launchSingleTop = true
                    else -> {
                        builder.launchSingleTop = true
                        // Passes the shared Inclusive instance as the pop options, so the dialog
                        // route itself is also removed from the back stack.
                        builder.popUpTo("backendDialogRoute/{argumentPlaceholder}", Inclusive)
                    }
                }
            }
        }
    }

    /**
     * Shared stateless instances; each holds only its variant.
     */
    companion object {
        @JvmField
        val SingleTop = DialogRouteBuilder(0)

        @JvmField
        val Inclusive = DialogRouteBuilder(1)

        @JvmField
        val SingleTopPopUpToDialog = DialogRouteBuilder(2)
    }
}
