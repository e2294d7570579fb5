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
import app.resources.LocalizedStrings
import app.settings.SettingsRepository
import app.ui3.AnalyticsTracker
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
internal class PaymentMethodViewModel(
    savedStateHandle: SavedStateHandle,
    internal val paymentRepository: PaymentApi,
    private val cardRepository: PaymentRepository,
    private val settingsRepository: SettingsRepository,
    private val navigator: NavigationHost,
    internal val actionHub: PaymentActionHub,
    private val stripeService: CardResultHandler,
    private val googlePayService: CardResultHandler,
    private val analytics: AnalyticsTracker,
    private val strings: LocalizedStrings,
) : ViewModel() {

    /**
     * Holds the running charge so it can be cancelled or checked.
     */
    internal var chargeJob: Job? = null

    // Screen arguments arrive URL-encoded as JSON in the navigation arguments.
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
    fun onPaymentCompleted(message: String) {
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
}
