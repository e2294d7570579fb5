/*
 * Builds two Compose screens. The subscription screen shows one of four things: a loading state,
 * the active subscription, an empty placeholder, or area and plan selection with a buy button. The
 * payment-methods screen can mount a Stripe setup and holds back the method list until that setup
 * reports Google Pay readiness. Data comes in as parameters, and user actions go out through
 * callbacks, the view model, or the shared bottom sheet state. Each screen wraps its scrolling
 * column in a Box so that a ScrollShadow can draw over it using the column's scroll offset.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import checkout.PaymentLauncher
import app.compose.AppTopBar
import common.SubscriptionViewModel
import app.subscription.ui.AreaSelectionSection
import components.BuyButton
import app.subscription.ui.SectionTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.settings.StringResources
import payments.PaymentMethodsLoaded
import payments.PaymentMethodsLoading
import payments.PaymentMethodsState
import placeholders.EmptySubscriptions
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.subscription.SubscriptionsResponse
import screens.ActiveSubscriptionContent
import screens.PaymentMethodsList
import screens.SubscriptionList
import texts.localizedString
import app.ui.theme.AppColors
import widgets.LoadingIndicator
import widgets.ScrollShadow
import widgets.StripePaymentSetup

/**
 * The opt-in is needed because ModalBottomSheetState is an experimental Material API. The sheet
 * state is shown from here, both by the area-click callback and by the effect that opens it on
 * first display.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SubscriptionScreenContent(
    strings: StringResources,
    onClose: () -> Unit,
    response: SubscriptionsResponse?,
    onActionClick: () -> Unit,
    isShimmer: Boolean,
    onCancelClick: () -> Unit,
    onRenewClick: () -> Unit,
    onAutoRenewChange: (Boolean) -> Unit,
    selectedAreaId: Int?,
    isReadOnly: Boolean,
    isSubscriptionsLoading: Boolean,
    selectedSubscription: Subscription?,
    onSubscriptionSelected: (Subscription) -> Unit,
    viewModel: SubscriptionViewModel,
    scope: CoroutineScope,
    navController: NavHostController,
    sheetState: ModalBottomSheetState,
    onSubscribed: () -> Unit
) {
    Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
        Column {
            AppTopBar(
                title = localizedString(strings, "subscription.title"),
                onBack = onClose,
                actions = { SubscriptionTopBarActions(response, onActionClick) }
            )
            Box {
                // The scroll state is created inside the Box so that the column and the
                // ScrollShadow below read the same offset.
                val scrollState = rememberScrollState()
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Loading is shown whenever isShimmer is true or the response is still null,
                    // even when isShimmer is false.
                    if (!isShimmer && response != null) {
                        // The active-subscription check comes first, so a subscribed user never
                        // sees the area or plan lists, whatever they contain.
                        if (response.isSubscribed) {
                            ActiveSubscriptionContent(strings, response, onCancelClick, onRenewClick, onAutoRenewChange)
                        } else if (response.subscriptions.isEmpty() && response.areas.isEmpty()) {
                            EmptySubscriptions(strings)
                        } else {
                            val areas = response.areas
                            // The flag is recomputed only when the areas list changes, and both
                            // the picker and the not-selected message depend on it.
                            val hasAreas = remember(areas) { areas.isNotEmpty() }
                            SectionTitle(localizedString(strings, "subscription.subtitle"))
                            if (hasAreas) {
                                // The click callback tells the view model, passing the nav
                                // controller, and then shows the sheet in the supplied scope. The
                                // last argument is true when there is exactly one area or the
                                // screen is read-only.
                                AreaSelectionSection(
                                    strings,
                                    response,
                                    selectedAreaId,
                                    {
                                        viewModel.onAreaClick(navController)
                                        scope.launch { sheetState.show() }
                                    },
                                    areas.size == 1 || isReadOnly
                                )
                            }
                            // While plans are loading, a spinner takes the place of both the list
                            // and the buy button.
                            if (isSubscriptionsLoading) {
                                LoadingIndicator()
                                Spacer(modifier = Modifier.navigationBarsPadding())
                            } else {
                                // If there are areas but none is picked, a message flanked by two
                                // equally weighted spacers replaces the plan list. With no areas
                                // at all, the list is shown directly.
                                if (hasAreas && selectedAreaId == null) {
                                    Spacer(modifier = Modifier.weight(1f))
                                    Text(
                                        text = localizedString(strings, "subscription.area.not.selected"),
                                        color = AppColors.SecondaryText,
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 24.sp
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                } else {
                                    SubscriptionList(strings, response.subscriptions, selectedSubscription, onSubscriptionSelected)
                                }
                                // The buy button depends only on a plan being selected, so it can
                                // appear below the not-selected message. Buying hands onSubscribed
                                // to the view model. Without a selection, a 10 dp gap plus
                                // navigation-bar padding keeps the bottom clear.
                                selectedSubscription?.let { subscription ->
                                    BuyButton(
                                        strings,
                                        subscription.price,
                                        { viewModel.buySubscription(onSubscribed) },
                                        isReadOnly,
                                        subscription.currency
                                    )
                                } ?: run {
                                    Spacer(modifier = Modifier.height(10.dp))
                                    Spacer(modifier = Modifier.navigationBarsPadding())
                                }
                            }
                            // rememberSaveable keeps the flag across configuration changes, so the
                            // sheet is not reopened after, for example, a rotation.
                            var isAreaSheetShown by rememberSaveable { mutableStateOf(false) }
                            // Opens the area picker once while no area is selected.
                            LaunchedEffect(selectedAreaId) {
                                // The effect is keyed on selectedAreaId. For example, on first
                                // display the id is null, so the sheet opens and the flag becomes
                                // true. If the user then picks area 5, the effect reruns and the
                                // condition is false. If the id later returns to null, the flag is
                                // already true, so the sheet stays closed.
                                if (hasAreas && selectedAreaId == null && !isAreaSheetShown) {
                                    // show() suspends until the sheet is shown. If the effect is
                                    // cancelled first, because selectedAreaId changed, the flag is
                                    // not set.
                                    sheetState.show()
                                    isAreaSheetShown = true
                                }
                            }
                        }
                    } else {
                        // This branch covers both the shimmer state and a response that has not
                        // arrived yet.
                        LoadingIndicator()
                        Spacer(modifier = Modifier.navigationBarsPadding())
                    }
                }
                // The shadow is composed after the column, so it draws on top of it within the Box
                // and receives the current pixel offset.
                ScrollShadow(scrollState.value)
            }
        }
    }
}

/**
 * The title depends on pay mode. When the state is loaded and Stripe is among the add-methods, a
 * Stripe setup is mounted and the list is held back until that setup reports Google Pay readiness.
 */
@Composable
internal fun PaymentMethodsContent(
    strings: StringResources,
    isPayMode: Boolean,
    onBack: () -> Unit,
    showBackButton: Boolean,
    state: PaymentMethodsState,
    paymentLauncher: PaymentLauncher,
    onStripeSuccess: (String) -> Unit,
    onStripeCancel: () -> Unit,
    onStripeError: (String) -> Unit,
    onStripeStart: () -> Unit,
    onStripeFinish: () -> Unit,
    onSelectPaymentMethod: (String) -> Unit,
    onAddPaymentMethod: (String) -> Unit,
    cards: List<String>,
    onDeleteCard: (String) -> Unit,
    selectedCardId: String,
    onTopUp: (String) -> Unit,
    isProcessing: Boolean
) {
    Column {
        // The title is looked up again only when the strings or pay mode change.
        val title = remember(strings, isPayMode) {
            if (isPayMode) {
                strings.getString("payment.methods.title.pay")
            } else {
                strings.getString("wallet.payment.method")
            }
        }
        AppTopBar(title = title, onBack = onBack, showBackButton = showBackButton)
        Box {
            val scrollState = rememberScrollState()
            // The navigation-bar padding follows the scroll modifier, so it applies to the
            // scrolled content rather than to the viewport.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(scrollState).navigationBarsPadding()
            ) {
                // The loading object gets a spinner and a loaded state gets the content. Any other
                // state renders nothing.
                when (state) {
                    PaymentMethodsLoading -> LoadingIndicator()
                    is PaymentMethodsLoaded -> {
                        val hasStripe = remember(state.addPaymentMethods) {
                            // Stripe is detected by an exact, case-sensitive match on the type
                            // "STRIPE". An empty add-methods list gives false.
                            state.addPaymentMethods.firstOrNull { it.type == "STRIPE" } != null
                        }
                        // Stays null until the Stripe setup reports whether Google Pay is available.
                        var isGooglePayReady by remember { mutableStateOf<Boolean?>(null) }
                        // The readiness value is remembered without keys inside the loaded branch,
                        // so it starts again at null if this branch leaves composition and later
                        // returns.
                        if (hasStripe) {
                            // Remembering the lambda keeps a single callback instance across
                            // recompositions. It writes straight into the readiness state above.
                            val onGooglePayReady: (Boolean) -> Unit = remember { { isGooglePayReady = it } }
                            StripePaymentSetup(
                                paymentLauncher,
                                state.publishableKey,
                                state.merchantId,
                                state.countryCode,
                                state.currencyCode,
                                onStripeSuccess,
                                onStripeCancel,
                                onStripeError,
                                onStripeStart,
                                onStripeFinish,
                                onGooglePayReady
                            )
                        }
                        // For example, with Stripe present and no report yet, a spinner is shown.
                        // Once the setup reports false, the list appears with Google Pay off.
                        // Without Stripe the value stays null, so the list shows at once and null
                        // is passed as false.
                        if (hasStripe && isGooglePayReady == null) {
                            LoadingIndicator()
                        } else {
                            PaymentMethodsList(
                                state.paymentMethods,
                                state.selectedPaymentMethod,
                                state.addPaymentMethods,
                                onSelectPaymentMethod,
                                strings,
                                onAddPaymentMethod,
                                cards,
                                onDeleteCard,
                                selectedCardId,
                                isPayMode,
                                isGooglePayReady ?: false,
                                state.canAddPaymentMethod,
                                onTopUp,
                                isProcessing
                            )
                        }
                    }
                    else -> {}
                }
            }
            // This shadow works the same way as on the subscription screen, drawing over the
            // scrolled payment content.
            ScrollShadow(scrollState.value)
        }
    }
}
