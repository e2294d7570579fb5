package app.navigation

import app.navigation2.NavigationHost
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs

/**
 * The payment success screen's route as its dismiss step reads it (written from its caller,
 * PaymentSuccessRouteRegistrar): the screen's arguments and the navigation host it goes back
 * through.
 */
class PaymentSuccessRoute(val args: PaymentSuccessArgs, val host: NavigationHost)
