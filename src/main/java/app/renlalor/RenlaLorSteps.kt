/*
 * Flow and request steps for a view model that loads an account, tracks a chosen payment method
 * and saves a form. The two transforms update the view model before they emit, so its state
 * already matches each value when downstream collectors see it. The save steps surround a request:
 * SaveStartBlock clears showError, SaveResultBlock navigates back with a result, and
 * SaveFinishHandler sets showError when the request handler holds a failure.
 */
package app.renlalor

import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import tormevan.rider.data.payment.CorporatePaymentMethod
import tormevan.rider.data.payment.RenlaLorResponse

// The corporate account view model's steps, written from their callers.

/** Each chosen payment method is passed on and the form's validity worked out again for it. */
class PaymentMethodTransform(
    private val viewModel: RenlaLorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<CorporatePaymentMethod>, CorporatePaymentMethod) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CorporatePaymentMethod>, method: CorporatePaymentMethod) {
        viewModel.updateValidity(method)
        collector.emit(method)
    }
}

/**
 * A loaded account is passed on: its fields' values fill the form, and its payment method is the
 * chosen one while none is chosen yet.
 */
class AccountStateTransform(
    private val viewModel: RenlaLorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<RenlaLorResponse?>, RenlaLorResponse) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RenlaLorResponse?>, response: RenlaLorResponse) {
        // getOrPut writes only keys that are absent, so values already in fieldValues are kept
        // when the account loads again. For example, a loaded "name" field fills "name" only if it
        // is not there yet.
        response.inputFields.forEach { viewModel.fieldValues.getOrPut(it.key) { it.value } }
        val method = response.paymentMethod
        // The loaded method is taken only while the chosen one still equals EMPTY_METHOD, so a
        // choice already made is not replaced; a null method changes nothing.
        if (method != null && viewModel._paymentMethod == RenlaLorViewModel.EMPTY_METHOD) viewModel._paymentMethod = method
        collector.emit(response)
    }
}

/** Saving starts: a failure shown before is cleared. */
class SaveStartBlock(
    private val viewModel: RenlaLorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.showError.value = false
    }
}

/** Saved: the corporate account screen closes and hands back that the account was saved. */
class SaveResultBlock(
    private val viewModel: RenlaLorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        // Navigates back to the route pattern "renlaLorRoute/{argumentPlaceholder}" with a
        // NavigationResultItem keyed "RenlaLorSavedNavigationResult", which the screen receiving
        // it can read.
        viewModel.navigator.navigate(
            PopBackStackUpTo("renlaLorRoute/{argumentPlaceholder}", true, NavigationResultItem(true, "RenlaLorSavedNavigationResult", null)),
        )
    }
}

/** Saving ended ([kind] 0): a failure, if there was one, is left for the screen to show. */
class SaveFinishHandler(private val viewModel: RenlaLorViewModel, private val kind: Int) : () -> Any? {
    /**
     * showError becomes true only when failure holds a value; with none, nothing changes and null
     * is returned.
     */
    override fun invoke(): Any? = viewModel.requestHandler.failure.value?.let { viewModel.showError.value = true }
}
