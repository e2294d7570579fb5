package payment.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.navigation2.NavigationHost
import app.payments.PaymentActionHub
import analytics.AnalyticsTracker
import app.flow5.BookingDialogs
import app.flows.d1_2
import R6.W5_2
import actions.PaymentActions
import app.payments.RequiresAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.reflect.KProperty
import navigation.destinationOf
import tormevan.rider.data.payment.PaymentMethodsResponse
import payservice.GooglePayService
import app.payment2.CardResultHandler
import com.squareup.moshi.Moshi
import java.net.URLDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.resources.PaymentRepository
import app.payment.PaymentApi
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs

/**
 * Screen state lives partly in SavedStateHandle so the chosen action, selection and amount survive
 * process death.
 */
@OptIn(SavedStateHandleSaveableApi::class)
class PaymentMethodViewModel(
    savedStateHandle: SavedStateHandle,
    internal val paymentRepository: PaymentApi,
    private val cardRepository: PaymentRepository,
    @JvmField val settingsRepository: BookingDialogs,
    @JvmField val navigator: NavigationHost,
    internal val actionHub: PaymentActionHub,
    private val stripeService: GooglePayService,
    @JvmField val googlePayService: GooglePayService,
    @JvmField val analytics: CardResultHandler,
    private val strings: AnalyticsTracker,
) : ViewModel() {

    /**
     * Holds the running charge so it can be cancelled or checked.
     */
    internal var chargeJob: Job? = null

    // Screen arguments arrive URL-encoded as JSON in the navigation arguments.
    @JvmField
    internal val args: PaymentMethodArgs = run {
        // Missing arguments mean a broken navigation call, so construction fails rather than
        // continuing with defaults.
        val encoded = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        val json = URLDecoder.decode(encoded, "utf-8")
        // Null JSON makes the cast throw, so args is never null.
        Moshi.Builder().build().adapter(PaymentMethodArgs::class.java).fromJson(json) as PaymentMethodArgs
    }

    /**
     * A non-null amount in the arguments means the screen was opened to add funds rather than
     * manage methods.
     */
    private val isAddFlow = args.amount != null
    private val sendEvent = MutableStateFlow<ChargeState?>(null)
    private val setPaymentResponse = MutableStateFlow<List<Any>>(emptyList())
    val paymentResponse: StateFlow<List<Any>> = setPaymentResponse.asStateFlow()

    /**
     * The callback is set before any request is made so the first result is not missed.
     */
    private val fud = paymentRepository.paymentMethods(args.source, args.amount, args.showVouchers).also {
        it.onResult = { result -> paymentMethodsFetchedContinuation(result) }
    }

    /**
     * Content shows only after the first non-null result; until then the state stays Loading. Each
     * loaded list also runs the loaded continuation.
     */
    val uiState = combine(
        fud.resultFlow
            .filterNotNull()
            .map { it.data }
            .onEach { paymentMethodsLoadedContinuation(it) },
        sendEvent,
    ) { methods, charge -> PaymentMethodUiState.Content(methods, charge) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PaymentMethodUiState.Loading)

    /**
     * Empty string means no add action is in progress.
     */
    private var _addPaymentMethodAction: String by savedStateHandle.saveable { mutableStateOf("") }

    /**
     * Collection stops 5 seconds after the last subscriber leaves, so short configuration changes
     * keep it alive.
     */
    @get:JvmName("getAddPaymentMethodActionFlow")
    val addPaymentMethodAction: StateFlow<String> = snapshotFlow { _addPaymentMethodAction }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    var selectedAddPaymentMethod: String by savedStateHandle.saveable { mutableStateOf("") }
        private set

    var amount: Long by savedStateHandle.saveable { mutableStateOf(0L) }

    fun launchCharge(method: String) {
        val scope = viewModelScope
        scope.launch { launchChargeContinuation(scope, method) }
    }

    /**
     * In the add flow success always navigates; otherwise the list is refreshed, and success shows
     * only when the pending action is one of the four add actions.
     */
    fun onPaymentCompleted(message: String?) {
        if (isAddFlow) {
            navigator.navigate(
                paymentSuccessRoute(
                    PaymentSuccessArgs(message, "paymentMethodRoute/{argumentPlaceholder}"),
                ),
            )
            resetAddPaymentState()
        } else {
            // Refreshes the list so a newly added method appears.
            fud.onRequest()
            when (_addPaymentMethodAction) {
                addPaymentAction("ADD_CARD"),
                addPaymentAction("GOOGLE_PAY"),
                addPaymentAction("ADD_BANCONTACT"),
                addPaymentAction("ADD_IDEAL") -> navigator.navigate(
                    paymentSuccessRoute(
                        PaymentSuccessArgs(
                            message,
                            if (args.selectCorporate) "paymentMethodRoute/{argumentPlaceholder}" else null,
                        ),
                    ),
                )
            }
            resetAddPaymentState()
        }
    }

    /**
     * The write happens in a mutable snapshot so snapshotFlow sees it from outside composition.
     */
    fun resetAddPaymentState() {
        Snapshot.withMutableSnapshot {
            _addPaymentMethodAction = ""
        }
        if (isAddFlow) {
            // Only the add flow shows charge loading; a null state stays null.
            sendEvent.value = sendEvent.value?.copy(isLoading = false)
        }
    }

    // The members that the screen's compiled-form steps and handlers call, under their names.

    /** The methods list as the result handlers reload it. */
    @JvmField
    val loader = fud

    /** The screen was opened to pay an amount: a tapped method pays it, an added one is charged it. */
    val isPaymentMode: Boolean get() = isAddFlow

    /** A payment was asked for, so a payment page may come back here once it is paid. */
    @JvmField
    val allowSave = isAddFlow

    /** The screen's requests: whether one runs and what failed. */
    val requestRunner: BookingDialogs get() = settingsRepository

    /** The bank payments' service, as the add options' steps name it. */
    val stripeSetup: GooglePayService get() = stripeService

    /** The payment action hub, as the bank payments' steps queue their confirmations on it. */
    val stripeHandler: PaymentActionHub get() = actionHub

    @JvmField
    val paymentChannel: PaymentActionHub = actionHub

    /** Opens a provider's payment page (an add option that opens one). */
    val externalPaymentLauncher: CardResultHandler get() = analytics

    /** Asks a payment provider for a payment. */
    val argsStore: AnalyticsTracker get() = strings

    private val selectedState = MutableStateFlow<Any?>(null)

    /** The method chosen and whether its request runs (Java's view). */
    @JvmField
    val inputState = d1_2(selectedState)

    /** The method chosen and whether its request runs. */
    @Suppress("UNCHECKED_CAST")
    val selectedPaymentMethod: MutableStateFlow<SelectedPaymentMethod?> get() = selectedState as MutableStateFlow<SelectedPaymentMethod?>

    private val deletingIds = MutableStateFlow<Any?>(emptyList<String>())

    /** The ids of the methods being removed until the server answers (Java's view). */
    @JvmField
    val amountState = d1_2(deletingIds)

    /** The ids of the methods being removed until the server answers. */
    @Suppress("UNCHECKED_CAST")
    val deletingPaymentMethodIds: MutableStateFlow<List<String>> get() = deletingIds as MutableStateFlow<List<String>>

    /** The request that makes a tapped method the default, until it is answered. */
    var selectJob: Job? = null

    /** The add option chosen (as JSON) while its flow runs. */
    var pendingAddPaymentMethod: String
        get() = selectedAddPaymentMethod
        set(value) {
            selectedAddPaymentMethod = value
        }

    /** The add-payment action in progress: the type of the add option chosen, empty for none. */
    var addPaymentType: String
        get() = _addPaymentMethodAction
        set(value) {
            _addPaymentMethodAction = value
        }

    fun getAddPaymentMethodAction(): String = _addPaymentMethodAction

    fun setAddPaymentMethodAction(action: String) {
        _addPaymentMethodAction = action
    }

    /** The amount an add option charges, kept while the rider picks its bank. */
    var pendingAmount: Long
        get() = amount
        set(value) {
            amount = value
        }

    /** The success route of a payment or an added method. */
    private fun paymentSuccessRoute(args: PaymentSuccessArgs) = destinationOf(args)

    /** The action that an add option of [type] is in once its payment runs. */
    private fun addPaymentAction(type: String): String = PaymentActions.next(type)

    private var loadCount = 0

    /** Each list loaded: the server's default method is handed to the home screen. */
    private suspend fun paymentMethodsFetchedContinuation(result: PaymentMethodsResponse) {
        invokeStep(SelectedPaymentMethodResultHandler(this, null), result)
    }

    /** Each list shown: the chosen method follows the server's default (the first list keeps a choice made here). */
    private suspend fun paymentMethodsLoadedContinuation(methods: PaymentMethodsResponse) {
        invokeStep(PaymentMethodsLoadHandler(this, null), IndexedValue(loadCount++, methods))
    }

    /** Starts the charge of [method]: the bank confirms it (3-D Secure) through the payment action hub. */
    private suspend fun launchChargeContinuation(scope: CoroutineScope, method: String) {
        sendEvent.value = ChargeState(method, isLoading = true)
        actionHub.actions.send(RequiresAction(method))
    }

    /** Stripe confirmed the payment: it is done, with the message it gave. */
    fun onStripePaymentResultSuccess(message: String?) = onPaymentCompleted(message)

    /** Hands the results of the screens this one opens (save-card cost, card added, web payment, bank, corporate account) to their steps while collected. */
    suspend fun listenForNavigationResults() {
        coroutineScope { invokeStep(NavigationResultSetup(this@PaymentMethodViewModel, null), this) }
    }

    /** Runs a compiled-form step (a suspend lambda of one argument) on [value]. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeStep(step: Any, value: Any?) {
        (step as suspend (Any?) -> Any?)(value)
    }

    companion object {
        const val ACTION_ADD_BANCONTACT = "ADD_BANCONTACT-in-progress"
        const val ACTION_ADD_IDEAL = "ADD_IDEAL-in-progress"

        /** The saved properties, in the order the compiled-form steps index them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            PaymentMethodViewModel::_addPaymentMethodAction,
            PaymentMethodViewModel::selectedAddPaymentMethod,
            PaymentMethodViewModel::amount,
        )

        /** A Stripe payment method was added ([paymentMethodId]): the add option's amount is charged to it. */
        @JvmStatic
        fun attachPaymentMethod(viewModel: PaymentMethodViewModel, paymentMethodId: String) {
            val scope = viewModel.viewModelScope
            W5_2.i(scope, null, 0, AddPaymentMethodHandler(viewModel, scope, paymentMethodId, null), 3)
        }
    }
}
