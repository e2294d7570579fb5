/*
 * Drives a wallet top-up by sending a Stripe payment method id and a computed amount through the
 * payment repository, wrapped in handleRequest. The amount comes from saved-state arguments, the
 * in-memory or saved top-up, or the top-up response. A retry from handleRequest repeats the whole
 * call with the same arguments, while an error is handed to the caller's onRetry. The top-up
 * response is exposed as a read-only StateFlow, and actions as a flow read from a buffered
 * channel.
 */
package tormevan.app.features.wallet

import analytics.AnalyticsTracker
import analytics.trackPaymentStart
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.stripe.android.model.PaymentMethod
import config.PaymentConfig
import dialog.DialogModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.Localization
import payment.PaymentRepository
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.payment.CreateAndConfirmPaymentIntentResponse
import tormevan.app.data.payment.TopUp
import tormevan.app.data.payment.TopUpResponse
import tormevan.app.data.user.User
import setup.StripeConfig
import topup.TopUpAmountState

class WalletViewModel(
    val savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRepository,
    val paymentConfig: PaymentConfig,
    val analyticsTracker: AnalyticsTracker,
    val stripeConfig: StripeConfig,
    val appRepository: RiderAppRepository,
) : BaseViewModel() {
    val topUpAmountState: TopUpAmountState =
        TopUpAmountState.from(BaseViewModel.arguments(savedStateHandle))
    var topUp: TopUp? = null
    var isSavingCard: Boolean = false
    var isRetrying = false
    var isError = false
    var isAnalyticsInitialized = true

    val topUpResponseState = MutableStateFlow<TopUpResponse?>(null)
    val topUpResponse: StateFlow<TopUpResponse?> =
        topUpResponseState.asStateFlow()

    var isLoading = false

    /**
     * With receiveAsFlow, each sent action goes to only one collector.
     */
    val actionChannel = Channel<Any>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    val retryAction: () -> Unit = {
        val scope = viewModelScope
        scope.launch {
            // When isError is false, a retry does nothing.
            if (isError) {
                session()
            }
        }
    }

    override fun retryHandler(): () -> Unit = retryAction

    /**
     * The in-memory top-up wins, and saved state is read only when it is null.
     */
    fun getCurrentTopUp(): TopUp? = topUp ?: savedStateHandle.get<TopUp>(CURRENT_TOP_UP_SAVED_STATE_KEY)

    fun getUser(): User? = session().user.value

    fun showSaveCardDialog(onConfirmed: () -> Unit) {
        showDialog(
            DialogModel(
                title = Localization.translate("alert.save.card.title"),
                message = Localization.translate("alert.save.card.description"),
                buttonAction = { _, _ -> onConfirmed() },
                confirmEmojiIcon = "\uD83C\uDFC5"
            )
        )
    }

    fun createAndConfirmPaymentIntent(
        scope: CoroutineScope,
        paymentMethod: PaymentMethod,
        onSuccess: (CreateAndConfirmPaymentIntentResponse) -> Unit,
        onRetry: () -> Unit,
        onError: (e: Exception) -> Unit,
        isSaving: Boolean
    ) {
        scope.launch {
            // The flag is set before tracking, so later calls on this view model skip the
            // tracking.
            if (!isAnalyticsInitialized) {
                isAnalyticsInitialized = true
                analyticsTracker.trackPaymentStart()
            }

            // The null id is reported without returning, so the request below still runs.
            if (paymentMethod.id == null) {
                val exception = Exception("Stripe paymentMethod ID is null")
                ww.a_2.c(exception)
                wg.f_2.a().b(exception)
            }

            handleRequest(
                request = {
                    val paymentMethodId = paymentMethod.id
                    val amount = if (isSaving) {
                        topUpResponse.value?.googlePaySaveCardAmount ?: 0
                    } else {
                        if (topUpAmountState.value > 0) {
                            topUpAmountState.value
                        } else {
                            getCurrentTopUp()?.amount ?: 0
                        }
                    }
                    paymentRepository.createAndConfirmPaymentIntent(paymentMethodId, amount)
                },
                onSuccess = { response -> onSuccess(response) },
                onRetry = {
                    createAndConfirmPaymentIntent(scope, paymentMethod, onSuccess, onRetry, onError, isSaving)
                },
                onError = {
                    onRetry()
                    true
                }
            )
        }
    }

    /**
     * Holds an activity result's request code, result code and intent, and the intent may be null.
     */
    data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)

    companion object {
        /**
         * This key is the one getCurrentTopUp reads from the saved state.
         */
        const val CURRENT_TOP_UP_SAVED_STATE_KEY = "CURRENT_TOP_UP_SAVED_STATE_KEY"
    }
}
