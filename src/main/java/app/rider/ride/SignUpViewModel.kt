package app.rider.ride

import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.billing.BillingRepository
import app.flow5.BookingDialogs
import extensions.ExtensionRegistry as PreferenceDelegateSource
import app.resources.Analytics2
import app.resources.PaymentRepository
import preferences.AnalyticsLogger
import countries.Country as AutoTopUpState
import app.ui.SharedStateHolder
import app.ui.SystemBarsViewModel
import app.ui.TextField
import app.navigation2.NavigateToDestination
import app.navigation2.NavigationHost
import tormevan.app.data.app.RiderSettings
import com.onesignal.B1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@OptIn(SavedStateHandleSaveableApi::class)
class SignUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountRepository: PaymentRepository,
    private val authTokenStore: AnalyticsLogger,
    private val networkMonitor: PreferenceDelegateSource,
    private val registrationManager: BookingDialogs,
    internal val phoneNumberUtil: BillingRepository,
    internal val localeProvider: Analytics2
) : SystemBarsViewModel() {

    lateinit var pendingValue: String

    /**
     * Created on first access only, by mode 6 of the view model lambda.
     */
    private val lazyValue by lazy(SignUpViewModelLambda(this, 6))

    private val listState = MutableStateFlow(emptyList<Any?>())

    private var countryIsoCode: String? by savedStateHandle.saveable { mutableStateOf<String?>(null) }
    /**
     * Maps the saved iso code to its entry; an unknown or null code yields null, which is also the
     * initial value.
     */
    val countryIsoCodeFlow: StateFlow<AutoTopUpState?> = snapshotFlow { countryIsoCode }
        .map { isoCode -> AutoTopUpState.values().firstOrNull { it.isoCode == isoCode } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Field values survive process death through the saved state handle; the flows below only
     * mirror them.
     */
    private var _nameField: TextField by savedStateHandle.saveable { mutableStateOf(TextField()) }
    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a quick resubscription does not restart it.
     */
    val nameFlow: StateFlow<TextField> = snapshotFlow { _nameField }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TextField())

    private var _emailField: TextField by savedStateHandle.saveable { mutableStateOf(TextField()) }
    val emailFlow: StateFlow<TextField> = snapshotFlow { _emailField }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TextField())

    private var _phoneNumberField: TextField by savedStateHandle.saveable { mutableStateOf(TextField()) }
    val phoneNumberFlow: StateFlow<TextField> = snapshotFlow { _phoneNumberField }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TextField())

    // Terms and marketing opt-in state
    private var _isTermsCheckboxChecked: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    val isTermsCheckboxCheckedFlow: StateFlow<Boolean> = snapshotFlow { _isTermsCheckboxChecked }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private var _isMarketingEmailsChecked: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    val isMarketingEmailsCheckedFlow: StateFlow<Boolean> = snapshotFlow { _isMarketingEmailsChecked }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    init {
        B1_2.e("sign_up")
    }

    private val state: SharedStateHolder = SharedStateHolder(
        viewModelScope,
        RideUiState(0, null, false, false, false),
        SignUpViewModelAction(this, 2)
    )

    val emailField: TextField
        get() = _emailField

    val nameField: TextField
        get() = _nameField

    val phoneNumberField: TextField
        get() = _phoneNumberField

    /**
     * Initiates phone number sign up procedure.
     */
    fun signUp(value: String) {
        val scope = viewModelScope
        // The four actions are passed in start, request, success, error order, and the success
        // action receives the same scope.
        registrationManager.launch(
            scope,
            SignUpStartAction(this),
            SignUpRequestAction(this, value),
            SignUpSuccessAction(this, scope),
            SignUpErrorAction(this)
        )
    }

    fun setSendingCode(sending: Boolean) {
        applyBarColor(null) { (it as RideUiState).copy(sendingCode = sending) }
    }

    // Splits an international number into a country code prefix and the remaining digits.
    fun updatePhoneNumber(value: String) {
        val parseNumber: String = value.replace(" ", "")
        if (parseNumber.startsWith("+")) {
            val parsed = parseNumber.removePrefix("+")
            // Tries prefixes of one, two and three digits, so for "+4420..." it checks "4", "44",
            // then "442". A later match overwrites an earlier one, so the longest matching prefix
            // wins.
            repeat(3) { i ->
                if (parsed.length > i + 2) {
                    AutoTopUpState.values().find {
                        // Uses equality, so a prefix matches only an entry whose whole phone code
                        // it is.
                        it.phoneCode.removePrefix("+") == parsed.substring(0, i + 1)
                    }?.let {
                        // The country is applied only when the remainder passes the length and
                        // digit checks.
                        if (setPhoneNumber(parsed.substring(i + 1))) {
                            applyCountryIsoCode(it.isoCode)
                        }
                    }
                }
            }
        } else {
            // Without "+" the original value, spaces included, is stored; it is then rejected
            // unless it holds digits only.
            setPhoneNumber(value)
        }
    }

    fun applyCountryIsoCode(code: String) {
        // Writing inside a mutable snapshot makes the change visible to snapshotFlow observers
        // atomically.
        Snapshot.withMutableSnapshot {
            countryIsoCode = code
        }
    }

    fun setPhoneNumber(value: String): Boolean {
        // Values longer than 32 characters are rejected without changing the field.
        if (value.length > 32) {
            return false
        }
        if (!TextUtils.isDigitsOnly(value)) {
            return false
        }
        Snapshot.withMutableSnapshot {
            // An existing error is kept as an empty message only when the field is being cleared;
            // any other input clears the error.
            _phoneNumberField = TextField(value, if (phoneNumberField.hasError && value.isEmpty()) "" else null)
        }
        return true
    }

    // What the screen's steps and content call (written from those callers).

    override fun getState(): SharedStateHolder = state

    /** Where the sign-up's navigation goes (the graph's navigation host). */
    val navigator: NavigationHost get() = barsState!!

    /** The rider settings as last fetched, null until then. */
    val settings: StateFlow<RiderSettings?> get() = lazyValue
    val errorHandler: Lazy<StateFlow<RiderSettings?>> = lazy { lazyValue }

    /** The form as its content shows it. */
    val formState = MutableStateFlow(SignUpFormState())

    /** The documents the rider added. */
    val documents: MutableStateFlow<List<Any?>> get() = listState
    val rideListFlow: MutableStateFlow<List<Any?>> get() = listState

    /** The requests the screen runs (the code, the registration). */
    val requestState: BookingDialogs get() = registrationManager

    /** The token of the verified number once the code was confirmed; a retry then only registers again. */
    var signUpToken: String? = null

    var name: TextField by this::_nameField
    var email: TextField by this::_emailField
    var phone: TextField by this::_phoneNumberField
    var termsAccepted: Boolean by this::_isTermsCheckboxChecked
    var marketingEmailsEnabled: Boolean by this::_isMarketingEmailsChecked
    val termsCheckedFlow: StateFlow<Boolean> get() = isTermsCheckboxCheckedFlow
    val termsCheckedState: Boolean get() = _isTermsCheckboxChecked
    val marketingCheckedState: Boolean get() = _isMarketingEmailsChecked
    val countryIsoCodeState: String? get() = countryIsoCode
    val countryCode: String? get() = countryIsoCode

    @JvmName("currentName") fun getName(): TextField = _nameField
    @JvmName("currentEmail") fun getEmail(): TextField = _emailField
    fun getPhoneNumber(): TextField = _phoneNumberField

    fun onPhoneNumberChange(value: String) = updatePhoneNumber(value)

    /** Shows [dialog] ([SignUpDialog.Hidden] closes the one shown). */
    /** [launchWithDelay] under the name the compiled-form collectors call it by. */
    fun dispatch(delayMillis: Long?, operation: Function1<*, *>) = launchWithDelay(delayMillis, operation)

    fun showDialog(delayMillis: Long?, dialog: SignUpDialog) {
        applyBarColor(delayMillis) { (it as RideUiState).copy(dialog = dialog) }
    }

    /** Registers the rider with the verified number's [token]; once registered the app goes home. */
    fun completeSignUp(token: String) {
        registrationManager.launch(viewModelScope, SignUpStartAction(this), SubmitRideLambda(this, token), RegisteredAction(this), SignUpErrorAction(this))
    }

    /** The rider is registered: the sign-up gives way to the home screen. */
    private class RegisteredAction(private val viewModel: SignUpViewModel) : suspend (Any?) -> Unit {
        override suspend fun invoke(response: Any?) {
            viewModel.setSendingCode(false)
            viewModel.navigator.navigate(NavigateToDestination("homeRoute", null, null))
        }
    }

    /**
     * The phone verification screen's result (the verified number's token): the rider is
     * registered with it. False for a result of another kind.
     */
    fun isPhoneVerified(result: Any?): Boolean {
        val token = result as? String ?: return false
        signUpToken = token
        completeSignUp(token)
        return true
    }

    /** The document photos screen's result (the photos taken): kept as the rider's documents. */
    fun isImagesVerified(result: Any?): Boolean {
        val images = result as? List<*> ?: return false
        listState.value = images.toList()
        return true
    }
}
