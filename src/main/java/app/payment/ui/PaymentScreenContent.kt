/*
 * Renders one of two screens chosen by screenId, using constructor values whose meaning depends on
 * that choice. The payment path reads PaymentSheetViewModel flows, builds form elements for the
 * shown method, wires view-model callbacks into FormArguments and hands everything to
 * PaymentSheetBody. The wallet path reads State values for screen, wallet, user and card, maps the
 * provider string and binds WalletViewModel actions for WalletScreen. Each path casts the untyped
 * fields with as, so the caller must pass the types the chosen screen expects or a
 * ClassCastException is thrown.
 */
package app.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import app.payment.form.PaymentSheetViewModel
import app.wallet.WalletCardState
import app.wallet.WalletState
import app.wallet.WalletViewModel
import callbacks.SheetCallbacks
import catalog.SupportedMethod
import composables.WalletScreen
import form.FormArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import methods.CardPaymentMethod
import options.OptionsViewModel
import options.SelectedOption
import provider.PaymentProvider
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User
import sheet.PaymentSheetBody
import state.PaymentSheetState
import walletscreen.WalletScreenState

/**
 * Screen content shared by the payment sheet ([screenId] 0) and the wallet screen (any other id).
 */
class PaymentScreenContent(
    private val viewModel: ViewModel,
    private val availablePaymentMethods: Any?,
    private val tabState: Any?,
    private val variant: Any?,
    private val customerState: Any?,
    private val orientationChange: Any?,
    private val scrollState: Any?,
    private val modifier: MutableState<*>,
    private val screenId: Int
) {

    /**
     * The operator lets an instance be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        // Only 0 selects the payment sheet; every other id, negative ones included, selects the
        // wallet screen.
        when (screenId) {
            0 -> RenderPaymentContent()
            else -> RenderWalletContent()
        }
    }

    /**
     * Render payment content screen.
     */
    @Composable
    private fun RenderPaymentContent() {
        val paymentViewModel = viewModel as PaymentSheetViewModel
        // Safe cast: when the view model is not an OptionsViewModel, displayName is null and
        // FormArguments receives false for its second argument.
        val optionsViewModel = paymentViewModel as? OptionsViewModel
        val selectedOption = optionsViewModel?.state?.selection as? SelectedOption
        val displayName = selectedOption?.details?.displayName
        // Starts at false, so the sheet is enabled until processing is first reported.
        val processing = paymentViewModel.processing.collectAsState(false)
        val context = LocalContext.current
        val metadataFlow = paymentViewModel.paymentMetadata
        val metadata = metadataFlow.collectAsState()
        val selectedMethod = metadata.value?.selectedMethod
        val method = availablePaymentMethods as SupportedMethod
        // Form elements are rebuilt only when the shown method changes.
        val formElements = remember(method.code) {
            val code = method.code
            var selection = paymentViewModel.currentSelection()
            // A selection is reused for prefilling only when its params code matches the shown
            // method; a selection for another method is dropped so its params and options are not
            // applied here.
            if (selection == null || selection.params().code != code) {
                selection = null
            }
            // Without metadata the form gets an empty element list.
            metadataFlow.value?.formElementsFor(
                code,
                paymentViewModel.config,
                selection?.params(),
                selection?.options()
            ) ?: emptyList()
        }
        val enabled = !processing.value
        val supportedMethods = tabState as List<SupportedMethod>
        val sheetState = variant as PaymentSheetState
        val events = customerState as app.flows.I0_2
        val formValues = scrollState as MutableState<Any?>
        // Stores the values locally before notifying the view model, so onFormCompleted later
        // reads the same values.
        val onFormValuesChanged = { values: Any? ->
            formValues.value = values
            paymentViewModel.onFormFieldValuesChanged(values, method.code)
        }
        val linkState = modifier as MutableState<Any?>
        // Remembered so PaymentSheetBody receives one stable lambda; its first argument is
        // ignored.
        val onLinkStateChanged = remember {
            { _: Any?, value: Any? -> linkState.value = value }
        }
        val callbacks = orientationChange as SheetCallbacks
        val formArguments = FormArguments(
            displayName,
            optionsViewModel != null,
            selectedMethod is CardPaymentMethod,
            selectedMethod?.id,
            selectedMethod?.label(),
            paymentViewModel.arguments.billingDetails,
            paymentViewModel.currentSelection(),
            MandateTextFunction(paymentViewModel),
            paymentViewModel::onFormConfirmed,
            null,
            paymentViewModel::onFormResult,
            paymentViewModel::onButtonStateChanged,
            paymentViewModel::onError
        )
        // Reads metadata when tapped, so the newest collected value is passed.
        val onOpenDetails = { paymentViewModel.openMethodDetails(context, method, metadata.value) }
        val onFormCompleted = { paymentViewModel.onFormCompleted(formValues.value) }

        PaymentSheetBody(
            enabled,
            supportedMethods,
            method,
            formElements,
            sheetState,
            paymentViewModel.uiState,
            events,
            onFormValuesChanged,
            onLinkStateChanged,
            callbacks,
            formArguments,
            onOpenDetails,
            onFormCompleted
        )
    }

    /**
     * Render wallet content screen.
     */
    @Composable
    private fun RenderWalletContent() {
        val screenState = (availablePaymentMethods as State<WalletScreenState?>).value
        val walletViewModel = viewModel as WalletViewModel
        val onBack = { walletViewModel.onBackClicked() }
        val walletState = tabState as State<WalletResponse?>
        val wallet = walletState.value
        // Maps "STRIPE" to Stripe and "NO_PROVIDER" to Cash; any other string becomes Web, and a
        // missing wallet gives null.
        val provider = if (wallet != null) {
            when (wallet.provider) {
                "STRIPE" -> PaymentProvider.Stripe
                "NO_PROVIDER" -> PaymentProvider.Cash
                else -> PaymentProvider.Web
            }
        } else {
            null
        }
        val userState = variant as State<User?>
        val userId = userState.value?.id
        val email = userState.value?.email
        val phone = userState.value?.phone
        val cardState = (customerState as State<WalletCardState?>).value
        val onRefresh = { walletViewModel.onRefresh() }
        val scope = orientationChange as CoroutineScope
        val sheetState = scrollState as z0.j2_2
        // The trailing Unit makes the lambda return Unit instead of the launched Job.
        val onTopUp = {
            scope.launch { walletViewModel.showTopUp(sheetState) }
            Unit
        }
        val onAddCard = { walletViewModel.onAddCardClicked() }
        val onRemoveCard = { walletViewModel.onRemoveCardClicked() }
        val currencySymbol = walletViewModel.config.currencySymbol
        // While no wallet is loaded these fields default to disabled, empty balances, no top-up
        // and an empty notice.
        val enabled = walletState.value?.enabled ?: false
        // The modifier field's value is read as a WalletState, and only its loading flag is used.
        val loading = (modifier.value as WalletState).loading
        val onRetry = { walletViewModel.onRetry() }
        val balance = walletState.value?.balance ?: ""
        val bonusBalance = walletState.value?.bonusBalance ?: ""
        val topUpAvailable = walletState.value?.topUpAvailable ?: false
        val onOpenTerms = { walletViewModel.onOpenTerms() }
        val notice = walletState.value?.notice ?: ""

        WalletScreen(
            screenState,
            onBack,
            provider,
            userId,
            email,
            phone,
            cardState,
            onRefresh,
            onTopUp,
            onAddCard,
            onRemoveCard,
            currencySymbol,
            enabled,
            loading,
            onRetry,
            balance,
            bonusBalance,
            topUpAvailable,
            onOpenTerms,
            notice
        )
    }
}
