// Stand-in for the minifier's merged facade util.Extensions: Compose navigation's slide transitions, a view model's scope and the route of the identity verification dialog, as the profile's steps call them.
package util

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navbuilder.destination
import app.navigation.typecast.withMode
import app.navigation.typecast.withModeAlt
import app.navigation2.NavigateToDestination
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs

object Extensions {
    /** Slides into the container towards the direction of that index (Left 0 … End 5). */
    fun slideIn(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = withMode(scope, direction)

    /** Slides out of the container towards the direction of that index. */
    fun slideOut(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = withModeAlt(scope, direction)

    /** The view model's viewModelScope. */
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The identity verification dialog's route with [args]. */
    fun idVerificationCommand(args: IdVerificationRequiredArgs): NavigateToDestination =
        destination("idVerificationRequiredRoute/{argumentPlaceholder}", args)
}
