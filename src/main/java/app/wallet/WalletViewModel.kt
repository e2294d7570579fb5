package app.wallet

import analytics.AnalyticsTracker
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import androidx.navigation.NavOptions
import app.billing.BillingRepository
import app.payment2.CardResultHandler
import app.network.fetch.ResponseFetcher
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import messages.MessageUpdate
import app.navigation2.NavigateToDestination
import navigation.destinationOf
import app.payments.PaymentActionHub
import app.resources.PaymentRepository
import app.flow5.BookingDialogs
import tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedArgs
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import app.ui.SharedStateHolder
import app.ui.SystemBarsViewModel
import app.payment.PaymentApi
import walletdata.WalletCacheUpdate
import app.flow7.WalletDataSource
import app.wallet.AutoTopUpState as Action
import app.navigation2.NavigationHost
import tormevan.rider.data.user.User
import kotlinx.coroutines.flow.Flow

@OptIn(SavedStateHandleSaveableApi::class)
class WalletViewModel(
    savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRepository,
    val walletRepository: PaymentApi,
    val analyticsTracker: AnalyticsTracker,
    val sideEffects: BookingDialogs,
    val billingRepository: BillingRepository,
    val navigator: PaymentActionHub,
    val cardResultHandler: CardResultHandler
) : SystemBarsViewModel() {

    var skipPaymentConfirmation = false

    val args: WalletArgs

    /**
     * This block has to stay above walletFetcher. Property initialisers run in source order, and
     * walletFetcher reads args.walletId.
     */
    init {
        val jsonAdapters = ka.B_2(o6.d_2(2))
        // Creating the view model without the route argument fails here rather than later with an
        // empty args value.
        val encodedArgs = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val decodedArgs = URLDecoder.decode(encodedArgs, "utf-8")
        args = jsonAdapters.a(WalletArgs::class.java).a(decodedArgs) as WalletArgs
    }

    val walletFetcher = ResponseFetcher(
        onRequest = WalletDataSource(walletRepository, args.source, null),
        dispatcher = walletRepository.dispatcher,
        onSuccess = WalletCacheUpdate(walletRepository, null)
    )

    /**
     * WhileSubscribed(5000) keeps the upstream running for 5 s after the last collector leaves, so
     * a brief configuration change does not restart loading.
     */
    val walletData = kotlin.jvm.internal.D_2.z0(WalletLoadAction(this, null), Yd.E_2.H2(walletFetcher.value))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val lazyState = lazy(ActionCallback(this, 4))

    /**
     * The backing properties go through savedStateHandle.saveable so they survive process death.
     * The snapshotFlows below emit whenever the matching value changes.
     */
    var _action by savedStateHandle.saveable(WalletStateInitializers.action)

    @get:JvmName("getActionStateFlow")
    val actionState = snapshotFlow(ActionCallback(this, 0))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Action.None)

    /** The saved delegate of [_selectedTopUpOptionIndex], which the compiled-form steps write through (with [properties] 1). */
    val selection = savedStateHandle.saveable(WalletStateInitializers.selectedTopUpOptionIndex).provideDelegate(this, properties[1])

    var _selectedTopUpOptionIndex by selection

    val topUpOptionIndexState = snapshotFlow(ActionCallback(this, 1))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1)

    var _startedPayRequiredAmount by savedStateHandle.saveable(WalletStateInitializers.startedPayRequiredAmount)

    val payRequiredAmountState = snapshotFlow(ActionCallback(this, 3))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    var addCardDialogShowedFromArgs by savedStateHandle.saveable(WalletStateInitializers.addCardDialogShowedFromArgs)

    var payAmount by savedStateHandle.saveable(WalletStateInitializers.payAmount)

    private val state = SharedStateHolder(viewModelScope, WalletScreenState(null, null), ActionHandler(this, 0))

    fun clearAction() {
        // The write happens inside a mutable snapshot so snapshotFlow observers see a single,
        // applied change.
        Snapshot.withMutableSnapshot {
            _action = Action.None
        }
    }

    fun navigateToPaymentCardAdded() {
        // A return route is kept only when the wallet was opened to pay a required amount or to
        // show the add-card dialog. Otherwise it is null.
        val returnRoute = if (!args.payRequired && !args.closeOnSuccess) null else "walletRoute/{argumentPlaceholder}"
        val cardAddedArgs = PaymentCardAddedArgs(returnRoute)
        val jsonAdapters = ka.B_2(o6.d_2(2))
        val json = jsonAdapters.a(PaymentCardAddedArgs::class.java).e(cardAddedArgs)
        // '%' and '+' are escaped before the arguments are URL-encoded into the route
        val route = "paymentCardAddedRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")
        )
        // With single top, tapping twice does not stack two card-added screens.
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
        router.navigate(NavigateToDestination(route, navOptions, null))
    }

    fun scheduleRefresh(delayMillis: Long) {
        viewModelScope.launch(block = DelayedRefresh(this, delayMillis, null))
    }

    override fun getState() = state

    /** The navigation host that the screen hands the view model (SystemBarsViewModel.barsState). */
    val router: NavigationHost get() = barsState!!

    /** Applies [operation] to the screen's state, after [delayMillis] when given (SystemBarsViewModel.applyBarColor). */
    fun updateState(delayMillis: Long?, operation: (app.ui.UiMarker) -> app.ui.UiMarker) = applyBarColor(delayMillis, operation)

    /** The signed-in user as the account last read it (the Stripe top-up reads whether a card is saved). */
    val lazyUi: Lazy<Flow<User?>> = lazy { billingRepository.user }

    /** The action in progress (the state behind [actionState]). */
    fun getActionState(): Action = _action

    fun setActionState(state: Action) {
        _action = state
    }

    /** The wallet as last loaded (null until then). */
    val balanceState get() = walletData

    /** Whether paying the required amount has started (the saved [_startedPayRequiredAmount]). */
    var payRequiredStarted: Boolean
        get() = _startedPayRequiredAmount
        set(value) {
            _startedPayRequiredAmount = value
        }

    /** The chosen top-up option (the saved [_selectedTopUpOptionIndex]). */
    val topUpOptionIndex: Int get() = _selectedTopUpOptionIndex

    /** The route arguments under the names the wallet's steps read them. */
    val config get() = args
    val walletArgs get() = args

    /** The navigation host that the screen hands the view model, as the wallet's steps name it. */
    val navigationHost: NavigationHost? get() = barsState
    val navController: NavigationHost? get() = barsState

    /** The signed-in user: read again (refresh, reload) and its auto top-up set (update). */
    @JvmField
    val paymentMethodSource = userstore.UserStore(billingRepository)
    val autoTopUpSource get() = paymentMethodSource

    /** The signed-in user as the account last read it. */
    val currentUser get() = billingRepository.user

    /** What the wallet keeps of an auto top-up: the amount to pay. */
    @JvmField
    val autoTopUpStore = AutoTopUpStore(this)

    /** A charge that asked for the bank but gave no client secret counts as done. */
    fun onChargeCompleted() = completePaymentFlow(null, this)

    /** A step failed: the action in progress ends. */
    fun handleError() = clearAction()

    /** Stripe reported that paying failed: the action in progress ends. */
    fun onStripePaymentResultError() = clearAction()

    // The wallet screen's actions under the names the Compose version's wallet content calls them
    // (PaymentScreenContent), handed on to this view model's click handlers and refresh.
    fun onBackClicked() = WalletClickHandler(4, this).invoke()

    fun onRefresh() = refresh(null) {}

    fun onRetry() = refresh(null) {}

    fun onAddCardClicked() = WalletClickHandler(6, this).invoke()

    /** The cards are removed on the payment method screen, which this opens. */
    fun onRemoveCardClicked() = WalletClickHandler(8, this).invoke()

    /** Opens the top-up sheet. */
    suspend fun showTopUp(sheetState: z0.j2_2) = sheetState.show()

    /** This version's wallet names no terms page, so nothing opens. */
    fun onOpenTerms() = Unit

    /** Loads the wallet again, then runs [onDone]. */
    fun refresh(delayMillis: Long?, onDone: () -> Unit) {
        viewModelScope.launch {
            if (delayMillis != null) kotlinx.coroutines.delay(delayMillis)
            walletFetcher.clearError()
            onDone()
        }
    }

    companion object {
        @JvmStatic
        fun completePaymentFlow(message: String?, viewModel: WalletViewModel) {
            val scope = viewModel.viewModelScope
            // The payment result request starts first. The navigation below does not wait for it.
            viewModel.sideEffects.launchRequest(
                scope = scope,
                request = PaymentResultRequest(viewModel, null),
                onSuccess = PaymentResultHandler(2, null)
            )
            val actionState = viewModel.actionState
            val ordinal = (actionState.value as Action).ordinal
            // Ordinals 4 and 6 go to the card-added screen, 10 goes to payment success, and any
            // other action only shows the message, if there is one.
            if (ordinal != 4 && ordinal != 6) {
                if (ordinal != 10) {
                    if (message != null) {
                        viewModel.updateState(null, MessageUpdate(message, 15))
                    }
                } else {
                    viewModel.router.navigate(destinationOf(PaymentSuccessArgs()))
                }
            } else {
                viewModel.navigateToPaymentCardAdded()
            }
            // A promo add-card in progress moves on to PromoAddCard and is not cleared. Every
            // other action ends as None.
            if (actionState.value == Action.PromoAddCardInProgress) {
                Snapshot.withMutableSnapshot {
                    viewModel._action = Action.PromoAddCard
                }
                return
            }
            viewModel.clearAction()
        }

        @JvmStatic
        fun processStripeSuccess(paymentMethodId: String, viewModel: WalletViewModel) {
            val scope = viewModel.viewModelScope
            // The coroutine gets the scope passed in, so its work is cancelled together with
            // viewModelScope.
            scope.launch(block = StripePaymentMethodProcessing(viewModel, scope, paymentMethodId, null))
        }

        @JvmStatic
        fun requestWallet(viewModel: WalletViewModel, scope: CoroutineScope) {
            viewModel.sideEffects.launchRequest(
                scope = scope,
                request = WalletRequest(viewModel, null),
                onSuccess = WalletRequestHandler(viewModel, scope, null)
            )
        }

        @JvmStatic
        fun getTopUpOptionIndex(viewModel: WalletViewModel): Int {
            return viewModel._selectedTopUpOptionIndex
        }

        /** The delegated properties in the order the compiled-form steps index them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            WalletViewModel::_action,
            WalletViewModel::_selectedTopUpOptionIndex,
            WalletViewModel::_startedPayRequiredAmount,
            WalletViewModel::addCardDialogShowedFromArgs,
            WalletViewModel::payAmount,
        )

        /** Shows [message] and ends the action in progress. */
        @JvmStatic
        fun showError(message: String?, viewModel: WalletViewModel) {
            if (message != null) viewModel.updateState(null, MessageUpdate(message, 15))
            viewModel.clearAction()
        }

        /** Opens the payment page at [url] in the app's web payment screen. */
        @JvmStatic
        fun openUrl(url: String, viewModel: WalletViewModel) {
            viewModel.cardResultHandler.open(url, viewModel.args.source, null, false)
        }
    }
}
