/*
 * Zero-argument callback chosen by kind. Kind 0 builds the initial waypoint state, a structurally
 * compared mutable state holding two placeholder places. Kind 1 passes slideHorizontallyKey to the
 * where-to-go back stack entry, then pops up to that route. Any other kind clears the error flag.
 */
package app.taxi.destination

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.navigation2.PopBackStackUpTo

internal class WaypointRouteLambda(
    private val model: TaxiWhereToGoViewModel,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val placeholder = model.placeholderPlace
                val composableFunction = mutableStateOf(
                    listOf(placeholder, placeholder),
                    structuralEqualityPolicy(),
                )
                return composableFunction
            }
            1 -> {
                execute()
                return Unit
            }
            else -> {
                execute()
                return Unit
            }
        }
    }

    /**
     * Called directly with kind 0, this falls to the else branch and clears the error flag.
     */
    fun execute() {
        when (kind) {
            1 -> {
                // This passes true with slideHorizontallyKey. SlideTransitionLambda kinds 2 and 3
                // return null when that key reads true.
                model.locationProvider.getBackStackEntry("taxiWhereToGoRoute/{argumentPlaceholder}")
                    .d(true, "slideHorizontallyKey")
                val dest = PopBackStackUpTo("taxiWhereToGoRoute/{argumentPlaceholder}", true, null, true, 0)
                model.locationProvider.navigate(dest)
            }
            else -> {
                model.errorState.value = false
            }
        }
    }
}
