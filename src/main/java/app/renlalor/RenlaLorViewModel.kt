/*
 * Holds the state of the account payment screen. It reads its arguments from the SavedStateHandle
 * and keeps the selected payment method in saved state. It loads the account through a
 * ResponseFetcher and exposes method, account, validity and error as flows. Callers fill
 * fieldValues and then call updateValidity. That call compares the fields and the method with the
 * loaded account, and it does nothing until accountState holds a response.
 */
package app.renlalor

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.flow5.BookingDialogs
import app.network.fetch.ResponseFetcher
import serialization.JsonBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.navigation2.NavigationHost
import app.payment.CreateRenlaLorCoroutine
import app.payment.FlowCollectCoroutine
import app.payment.PaymentApi
import app.resources.PaymentRepository
import json.JsonAdapterFactory
import java.net.URLDecoder
import tormevan.app.ui.screens.renlalor.RenlaLorArgs
import tormevan.rider.data.payment.CorporatePaymentMethod

class RenlaLorViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: NavigationHost,
    private val dispatcherProvider: BookingDialogs,
    private val paymentRepository: PaymentRepository,
    internal val paymentApi: PaymentApi,
) : ViewModel() {

    /**
     * Because the value is saveable, it survives process recreation. It stays EMPTY_METHOD until a
     * method is chosen.
     */
    @OptIn(SavedStateHandleSaveableApi::class)
    internal var _paymentMethod by savedStateHandle.saveable(init = DefaultPaymentMethodFactory.instance)

    // The arguments are stored URL-encoded under a single saved-state key.
    val args: RenlaLorArgs = run {
        val adapterFactory = JsonAdapterFactory(JsonBuilder(2))
        // If the key is missing, a Throwable is thrown and the view model cannot be built.
        val encoded = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        // The string is URL-decoded as UTF-8 before parsing, and `!!` fails if the JSON parses to
        // null.
        adapterFactory.adapter(RenlaLorArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
    }

    /**
     * snapshotFlow emits again whenever the saveable state changes. WhileSubscribed(5000) keeps
     * the upstream running for 5 seconds after the last collector leaves.
     */
    val paymentMethodState =
        snapshotFlow { _paymentMethod }.transformLatest(PaymentMethodTransform(this, null)).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            EMPTY_METHOD,
        )

    val fieldValues = mutableMapOf<String, String>()

    /**
     * Property initializers run in declaration order, so `args` is already set when its renlaLorId
     * is read here.
     */
    val accountFetcher = ResponseFetcher(
        onRequest = CreateRenlaLorCoroutine(paymentApi, args.renlaLorId, null),
        dispatcher = paymentApi.dispatcher,
        onFailure = FlowCollectCoroutine(paymentApi, null),
    )

    /**
     * filterNotNull skips null results, so this stays null until a response arrives.
     */
    val accountState =
        accountFetcher.resultFlow.filterNotNull().transformLatest(AccountStateTransform(this, null)).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null,
        )

    private val mutableValidState = MutableStateFlow<Boolean>(false)
    val validState = mutableValidState.asStateFlow()

    val showError = MutableStateFlow(false)
    val showErrorState = showError.asStateFlow()

    // For an existing account a changed payment method is always submittable,
    // while an unchanged form is not; otherwise every field has to pass validation.
    fun updateValidity(paymentMethod: CorporatePaymentMethod) {
        // Having no selected method never allows submitting.
        if (EMPTY_METHOD == paymentMethod) {
            mutableValidState.value = false
            return
        }
        // With no loaded account, the previous validity is kept.
        val accountResponse = accountState.value ?: return
        var allFieldsValid = true
        var methodChanged = true
        for (field in accountResponse.inputFields) {
            val value = fieldValues[field.key]
            // An empty value passes only if the field is optional. A filled value must reach
            // minLength, so with minLength 3, "ab" fails and "abc" passes.
            val fieldIsValid = if (value.isNullOrEmpty()) {
                !field.required
            } else {
                // When minLength is null, the `let` yields null, which is not false, so the check
                // passes.
                field.minLength?.let { value.length >= it } != false
            }
            if (!fieldIsValid) {
                allFieldsValid = false
                // An invalid field skips the comparison with the loaded value.
                continue
            }
            // methodChanged stays true only while every valid field still equals the value the
            // response gives for its key. The first difference clears it.
            if (args.renlaLorId != null && methodChanged) {
                val originalField = accountResponse.inputFields.firstOrNull { it.key == field.key }
                if (value != originalField?.value) {
                    methodChanged = false
                }
            }
        }
        if (args.renlaLorId != null) {
            // A method id that differs from the loaded one makes the form valid whatever the
            // fields hold. For example, loaded "a" and selected "b" gives true.
            if (paymentMethod.id != accountResponse.paymentMethod?.id) {
                mutableValidState.value = true
                return
            }
            // Same method and no edited field means nothing to save.
            if (methodChanged) {
                mutableValidState.value = false
                return
            }
        }
        // Reached for a new account, or for an existing one with an edited field.
        mutableValidState.value = allFieldsValid
    }

    /** The navigation host and the requests' runner, as the screen's actions name them. */
    val navigator: NavigationHost get() = resourceProvider
    val requestHandler: BookingDialogs get() = dispatcherProvider

    companion object {
        /**
         * Marks that no method is chosen and is checked with `==` in updateValidity.
         */
        val EMPTY_METHOD = CorporatePaymentMethod(id = "", title = "")
    }
}
