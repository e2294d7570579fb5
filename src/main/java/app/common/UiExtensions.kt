package app.common

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.location.Location
import app.location.toLatLng
import app.navigation.routes.paymentRoute
import app.navigation2.NavigateToDestination
import com.google.android.gms.maps.model.LatLng
import common.ContactSupportArgs
import app.navigation.typecast.withMode
import app.navigation.typecast.withModeAlt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The start-ride screen's helpers under the name its route and view model call them by (written from them). */
object UiExtensions {
    /**
     * The Compose version's start-ride screen (its view model by default: changed bits, defaults).
     * Compose is a renderer here, so it draws nothing.
     */
    fun startRideScreen(viewModel: Any?, composer: Composer, changed: Int, defaults: Int) {
    }

    /** The route's slide in towards a direction by its index. */
    fun enterTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = withMode(scope, direction)

    /** The route's slide out towards a direction by its index. */
    fun exitTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = withModeAlt(scope, direction)

    /** The start-ride view model's tutorial request as the flow its screen state is built from. */
    fun toFlow(flow: Flow<*>): Flow<Any?> = flow

    /** The view model's own scope (AndroidX's viewModelScope). */
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The place of [location] on the map. */
    fun toLatLng(location: Location): LatLng = location.toLatLng()

    /** The support screen's route with its arguments. */
    fun supportDestination(args: ContactSupportArgs): NavigateToDestination =
        paymentRoute("supportRoute/{argumentPlaceholder}", ContactSupportArgs::class.java, args)
}
