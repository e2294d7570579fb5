// Compose navigation's slide transitions under the minifier's facade app.navigation.typecast.Flow, as route option lambdas call them: into or out of the container towards a direction by its index.
package app.navigation.typecast

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

object Flow {
    fun enterTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = withMode(scope, direction)

    fun exitTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = withModeAlt(scope, direction)

    // part: rest. The Compose version's screens that its navigation host (app.navigation3.NavContent) shows, which the first commit doesn't
    // hold; written from that caller, which tells nothing they show. Compose is a renderer here, so they draw nothing.
    /** The share screen under the home route. */
    @JvmStatic fun shareScreen(viewModel: app.ride2.ShareViewModel, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}

    /** The sign-up screen of the registration graph. */
    @JvmStatic fun signUpScreen(viewModel: app.rider.ride.SignUpViewModel, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}

    /** The registration graph's start screen, with its route action. */
    @JvmStatic fun signUpStartScreen(navController: P3.r_2, entry: P3.n_2, onAction: (Any?) -> Unit, modifier: androidx.compose.ui.Modifier?, viewModel: Any?,
                                     composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
}
