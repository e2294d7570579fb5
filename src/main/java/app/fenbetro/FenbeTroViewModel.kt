/*
 * Decodes the cost alert's arguments from the route and shows the cost with two buttons.
 * Confirming uses FenbeTroActions kind 1 and dismissing uses kind 0. `onDismissRequest` pops back
 * to the route named in the arguments, and to the alert's own route when none is named.
 */
package app.fenbetro

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost
import app.navigation2.PopBackStackUpTo
import app.support2.ScreenHelpers
import java.net.URLDecoder
import localization.LocalizedStrings
import tormevan.app.ui.screens.fenbetro.FenbeTroArgs

/**
 * The Compose version's save-card cost alert (fenbeTroRoute): saving a card costs [FenbeTroArgs.amount];
 * confirming hands the payment method and the amount back to the screen that opened it
 * ([FenbeTroActions] 1), dismissing leaves.
 */
class FenbeTroViewModel(savedStateHandle: SavedStateHandle, val navigator: NavigationHost) : ViewModel() {
    /**
     * Decoded once when the view model is built. A missing key throws a Throwable, and a null
     * decode throws NullPointerException at `!!`.
     */
    val args: FenbeTroArgs = ka.B_2(o6.d_2(2)).a(FenbeTroArgs::class.java).a(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** Leaves the alert, up to the route its arguments name or the alert's own. */
    fun onDismissRequest() {
        // When onDismissPopUpTo is null, the alert's own route pattern is used, so only the alert
        // closes.
        navigator.navigate(PopBackStackUpTo(args.onDismissPopUpTo ?: "fenbeTroRoute/{argumentPlaceholder}", true))
    }
}

/** What the save-card cost alert hands back when confirmed: the payment method and the cost. */
typealias FenbeTroResult = paymentmethods.MethodResult

/** The save-card cost alert: the cost, confirming and dismissing. */
@Composable
fun ScreenHelpers.FenbeTroAlert(viewModel: FenbeTroViewModel = hiltViewModel()) {
    Column(Modifier) {
        // The localized label and the formatted amount are joined with a single space.
        Text(LocalizedStrings["payment.save.card.cost"] + " " + viewModel.args.amountFormatted)
        // The action object itself is the click handler, built once per composition with kind 1.
        Button(onClick = FenbeTroActions(1, viewModel)) { Text(LocalizedStrings["payment.save.card.confirm"]) }
        // Kind 0 is the dismiss path.
        Button(onClick = FenbeTroActions(0, viewModel)) { Text(LocalizedStrings["payment.save.card.cancel"]) }
    }
}
