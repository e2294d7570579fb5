/*
 * Computes a value from the payment sheet view model according to kind. The result is an initial
 * input state, combined form state, a source check, form dependencies, or a launched background
 * job.
 */
package app.payment.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.flows.combineStates
import app.payment.events.PaymentSheetEvents
import app.payment.form.PaymentCoroutine
import app.payment.form.PaymentFormDeps
import app.payment.form.PaymentSheetViewModel
import app.payment.methods.PaymentMethodSource
import app.payment.state.FormStateCombiner
import kotlinx.coroutines.launch

class ProviderLambda(val viewModel: PaymentSheetViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf(viewModel.initialInput())
        1 -> {
            val formState = viewModel.formState
            val inputState = viewModel.inputState()
            val combiner = FormStateCombiner(viewModel, null, 1)
            combineStates(formState, inputState, viewModel.optionsFlow, combiner)
        }
        // False when the sheet state holds no value, since the safe call yields null.
        2 -> viewModel.sheetState.value?.source is PaymentMethodSource
        3 -> {
            val fieldsState = viewModel.fieldsState
            val events = viewModel.config.events
            val isEventSink = viewModel is PaymentSheetEvents
            val nameProvider = viewModel::providePaymentMethodName
            // Passes a kind-2 lambda rather than a Boolean, so the source check is evaluated on
            // each invocation instead of once here.
            val hasSource = ProviderLambda(viewModel, 2)
            val valuesState = viewModel.valuesState
            val processingState = viewModel.processingState
            PaymentFormDeps(fieldsState, valuesState, events, processingState, nameProvider, isEventSink, hasSource)
        }
        else -> {
            // Any other kind starts PaymentCoroutine in viewModelScope, so it is cancelled when
            // the view model is cleared. The job is dropped and Unit is returned.
            viewModel.viewModelScope.launch(block = PaymentCoroutine(viewModel, null, null))
            Unit
        }
    }
}
