// Stand-in for Stripe PaymentSheet's form body: the payment form of a payment service, which shows nothing here.
package sheet

import androidx.compose.runtime.Composable
import app.flows.I0_2
import callbacks.SheetCallbacks
import catalog.SupportedMethod
import form.FormArguments
import state.PaymentSheetState

@Composable
fun PaymentSheetBody(
    enabled: Boolean,
    supportedMethods: List<SupportedMethod>,
    method: SupportedMethod,
    formElements: List<Any>,
    sheetState: PaymentSheetState,
    uiState: Any?,
    events: I0_2,
    onFormValuesChanged: (Any?) -> Unit,
    onLinkStateChanged: (Any?, Any?) -> Unit,
    callbacks: SheetCallbacks,
    formArguments: FormArguments,
    onOpenDetails: () -> Unit,
    onFormCompleted: () -> Unit,
) {}
