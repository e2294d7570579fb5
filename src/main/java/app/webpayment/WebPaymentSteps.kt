package app.webpayment

import app.navigation2.NavigationHost
import app.ui.UiMarker
import tormevan.app.ui.screens.webpayment.WebPaymentArgs

// The web payment view model's members under the names its steps call them.

/** The navigation host that the screen hands the view model (SystemBarsViewModel.barsState). */
val WebPaymentViewModel.navigationHost: NavigationHost get() = barsState!!

/** Paid, with no dialog to show: leaves with the success result (openWebPayment). */
fun WebPaymentViewModel.onPaymentSuccessNoDialog() = openWebPayment()

/** Applies [operation] (a state in, the next state out) to the screen's state, after [delayMillis] when given. */
fun WebPaymentViewModel.updateState(delayMillis: Long?, operation: (Any?) -> Any?) =
    applyBarColor(delayMillis) { operation(it) as UiMarker }

/** Where the payment page returns to once done (afterSuccessPopUpTo). */
val WebPaymentArgs.returnRoute: String? get() = afterSuccessPopUpTo
