/*
 * Small Compose and navigation helpers for the payment and corporate account screens: a save-card
 * route, route matching, a placeholder box, a text field, a payment method button, a primary
 * button and the corporate account screen. CorporatePaymentScreen gets its view model from Hilt
 * and turns four of its state flows into plain values. It hands those values, with action
 * references, to RenlaLorScreenContent, so any emission recomposes the content. matchesRoute
 * delegates to isRoute, which compares the route strings exactly, so a route with filled-in
 * arguments does not match its pattern.
 */
package app.support2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.renlalor.CorporateFieldChangeRef
import app.renlalor.RenlaLorActionRef
import app.renlalor.RenlaLorScreenContent
import app.renlalor.RenlaLorViewModel
import app.settings.StringResources
import localization.LocalizedStrings
import tormevan.rider.data.payment.CorporatePaymentMethod
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import app.navigation.routes.paymentRoute
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.fenbetro.FenbeTroArgs

/** The save-card cost screen. */
fun toSaveCardRoute(args: FenbeTroArgs): NavigateToDestination =
    paymentRoute("fenbeTroRoute/{argumentPlaceholder}", FenbeTroArgs::class.java, args)

/** Whether [destination] is the one of [route]. */
fun isRoute(destination: NavDestination, route: String): Boolean = destination.route == route

/** The place of a section while its content is not there yet: an empty box. */
@Composable
fun drawPhotoSectionPlaceholder() {
    // With no children and a bare Modifier, the box's size comes only from the parent's minimum
    // constraints.
    Box(Modifier) {}
}

/** Whether this destination is the one of [route]. */
fun NavDestination.matchesRoute(route: String): Boolean = isRoute(this, route)

/** A text field of the Compose screens over the Compose stand-in's field. */
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // Every argument is passed through unchanged; the TextField parameters not listed here keep
    // their Material defaults.
    TextField(value = value, onValueChange = onValueChange, modifier = modifier, label = label, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions)
}

/** The payment method a form pays with: its title, or the prompt to choose one; pressing it chooses ([onClick]). */
@Composable
fun PaymentMethodPicker(strings: StringResources, paymentMethod: CorporatePaymentMethod?, onClick: () -> Unit) {
    // An empty title counts as missing, like a null method or a null title. For example, title ""
    // shows the text for key "corporate.account.payment.method".
    val title = paymentMethod?.title?.takeIf { it.isNotEmpty() } ?: strings.getString("corporate.account.payment.method")
    Button(onClick = onClick) { Text(title) }
}

/** A screen's main button: [text], pressed through [onClick] while [enabled] and not [isLoading]. */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, text: String, isLoading: Boolean = false) {
    // While isLoading is true the button is disabled even when enabled is true, so it cannot be
    // pressed again during a run; its text stays visible.
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !isLoading) { Text(text) }
}

/**
 * The Compose version's corporate account screen over its [RenlaLorViewModel]: the account's
 * fields, its payment method and saving; an account that exists can be deleted.
 */
@Composable
fun CorporatePaymentScreen(modifier: Modifier?, composer: Composer?, changed: Int, default: Int) {
    // Hilt supplies the view model for the current view model store owner, so recompositions reuse
    // the same instance.
    val viewModel = hiltViewModel<RenlaLorViewModel>()
    // Each collectAsState subscribes to its flow, and the read value recomposes this function
    // whenever that flow emits.
    val method = viewModel.paymentMethodState.collectAsState().value
    val account = viewModel.accountState.collectAsState().value
    val valid = viewModel.validState.collectAsState().value
    val loading = viewModel.requestHandler.running.collectAsState().value
    // Each RenlaLorActionRef is told apart by its first number and the view model it calls; what
    // each number runs is decided inside RenlaLorActionRef.
    RenlaLorScreenContent(
        strings = LocalizedStrings.store,
        onBackClick = RenlaLorActionRef(0, viewModel),
        selectedIndex = viewModel.args.renlaLorId,
        onFieldsClick = RenlaLorActionRef(3, viewModel),
        account = account,
        paymentMethod = method,
        onSaveClick = RenlaLorActionRef(1, viewModel),
        onSubmit = RenlaLorActionRef(2, viewModel),
        isEnabled = valid,
        isLoading = loading,
        onFieldChange = CorporateFieldChangeRef(viewModel),
    )
}
