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
        fetch = WalletDataSource(walletRepository, args.walletId, null),
        dispatcher = walletRepository.dispatcher,
        onFetched = WalletCacheUpdate(walletRepository, null)
    )

    /**
     * WhileSubscribed(5000) keeps the upstream running for 5 s after the last collector leaves, so
     * a brief configuration change does not restart loading.
     */
    val walletData = kotlin.jvm.internal.D_2.z0(LoadWalletAction(this, null), Yd.E_2.H2(walletFetcher.data))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val lazyState = lazy(ActionCallback(this, 4))

    /**
     * The backing properties go through savedStateHandle.saveable so they survive process death.
     * The snapshotFlows below emit whenever the matching value changes.
     */
    var _action by savedStateHandle.saveable(WalletStateInitializers.action)

    val actionState = snapshotFlow(ActionCallback(this, 0))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Action.None)

    var _selectedTopUpOptionIndex by savedStateHandle.saveable(WalletStateInitializers.selectedTopUpOptionIndex)

    val topUpOptionIndexState = snapshotFlow(ActionCallback(this, 1))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1)

    var _startedPayRequiredAmount by savedStateHandle.saveable(WalletStateInitializers.startedPayRequiredAmount)

    val payRequiredAmountState = snapshotFlow(ActionCallback(this, 3))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    var addCardDialogShowedFromArgs by savedStateHandle.saveable(WalletStateInitializers.addCardDialogShowedFromArgs)

    var payAmount by savedStateHandle.saveable(WalletStateInitializers.payAmount)

    override val state = SharedStateHolder(viewModelScope, WalletScreenState(null, null), ActionHandler(this, 0))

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
        val returnRoute = if (!args.payRequired && !args.showAddCardDialog) null else "walletRoute/{argumentPlaceholder}"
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
    }
}
