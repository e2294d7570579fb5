// Stand-in for a shrinker-merged facade of Android, coroutine and Compose helpers under the name app.support2.ComposeUtilsKt:
// dpToPx, findActivity, delayFor (delay), createChannel (Channel, the compiled default-argument call); the project's
// rateRideRoute (the rating screen's route) that the shrinker put beside them.
package app.support2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

object ComposeUtilsKt {
    /** These density-independent pixels in screen pixels. */
    @JvmStatic fun dpToPx(dp: Float, context: Context): Float = extensions.DimensionUtils.dpToPx(context, dp)

    /** The activity that [context] is, or wraps; null when it wraps none. */
    @JvmStatic tailrec fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /** Suspends for [millis] milliseconds. */
    @JvmStatic suspend fun delayFor(millis: Long) = delay(millis)

    /** Channel(capacity, onBufferOverflow); bit 1 of [mask] leaves the capacity, bit 2 the overflow at its default. */
    @JvmStatic fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): Channel<E> =
        Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
            if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow)

    /**
     * The rating screen's route: [args] as URL-encoded JSON ('%' and '+' escaped first), navigated with the
     * options that [optionSetters] (NavOptionsBuilder steps) set.
     */
    @JvmStatic fun rateRideRoute(args: tormevan.app.ui.screens.rateride.RateRideArgs, optionSetters: List<*>): app.navigation2.NavigateToDestination {
        val json = com.squareup.moshi.Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
            .adapter(tormevan.app.ui.screens.rateride.RateRideArgs::class.java).toJson(args)
        val route = "rateRideRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            java.net.URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        @Suppress("UNCHECKED_CAST")
        val options = androidx.navigation.navOptions { optionSetters.forEach { (it as (Any?) -> Any?)(this) } }
        return app.navigation2.NavigateToDestination(route, options, null)
    }

    // part: rest. The Compose version's sign-up form screen (app.navigation3.NavContent shows it); the first commit lacks it and its caller
    // tells nothing it shows. Compose is a renderer here, so it draws nothing.
    @JvmStatic fun signUpFormScreen(viewModel: app.rider.ride.SignUpViewModel, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
}
