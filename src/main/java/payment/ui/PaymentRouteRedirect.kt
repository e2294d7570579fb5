package payment.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.PopUpToBuilder
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod

/**
 * Shared no-op callbacks, so a caller that ignores an event can pass one fixed instance instead of
 * a fresh lambda.
 */
internal val onPaymentMethodIgnored: (PaymentMethod) -> Unit = {}

internal val onStringIgnored: (String) -> Unit = {}

internal val onAddPaymentMethodIgnored: (AddPaymentMethod) -> Unit = {}

internal val onOtherStringIgnored: (String) -> Unit = {}

/**
 * Pops the target route itself too, not only the entries above it.
 */
internal val inclusivePopUpTo: PopUpToBuilder.() -> Unit = {
    inclusive = true
}

/** Slides up when coming from the home or start-ride screen, otherwise slides in from the start. */
internal val paymentEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    val route = initialState.destination.route
    if (route != "homeRoute" && route != "startRideRoute/{argumentPlaceholder}") {
        // Route strings must match the registered patterns exactly, placeholder included; a
        // renamed route silently falls back to this slide.
        slideIntoContainer(SlideDirection.Start)
    } else {
        slideIntoContainer(SlideDirection.Up)
    }
}

/** Only animates when leaving towards a web payment or corporate account screen. */
internal val paymentExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
    val route = targetState.destination.route
    if (route != "webPaymentRoute/{argumentPlaceholder}"
        && route != "renlaLorRoute/{argumentPlaceholder}"
        && route != "corporateAccountsRoute/{argumentPlaceholder}"
    ) {
        // Null means the payment screen gets no exit animation for every other destination; its
        // own slide runs only towards the listed routes.
        null
    } else {
        slideOutOfContainer(SlideDirection.Start)
    }
}

/** Only animates when returning from a web payment or corporate account screen. */
internal val paymentPopEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
    val route = initialState.destination.route
    if (route != "webPaymentRoute/{argumentPlaceholder}"
        && route != "renlaLorRoute/{argumentPlaceholder}"
        && route != "corporateAccountsRoute/{argumentPlaceholder}"
    ) {
        // Null outside the listed routes, so returning from any other screen uses no pop-enter
        // animation of its own.
        null
    } else {
        slideIntoContainer(SlideDirection.End)
    }
}

/** Slides down when returning to the home or start-ride screen, otherwise slides out towards the end. */
internal val paymentPopExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    val route = targetState.destination.route
    if (route != "homeRoute" && route != "startRideRoute/{argumentPlaceholder}") {
        slideOutOfContainer(SlideDirection.End)
    } else {
        slideOutOfContainer(SlideDirection.Down)
    }
}
