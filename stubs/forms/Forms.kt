// Stand-in for Stripe's form view model and state under the names forms.* (a payment service's): three inputs, a pending result,
// and the state's selection and mode; the state's text is the entered text that unnamed.DeferredJob submits (the code names both forms.FormState).
package forms

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

class FormInput {
    val text = MutableStateFlow<Any?>("")
}

class FormState(val selection: Any?, val isProcessing: Boolean = false, val isComplete: Boolean = false, val mode: modes.InputMode = modes.InputMode.Idle, val text: String = "") {
    /**
     * copyWithDefaults ignores mask and the given isProcessing and isComplete, so it always keeps
     * the state's own; Kotlin's compiled copy takes each given value whose mask bit is clear.
     */
    companion object {
        /** The compiled copy with defaults: the state with the selection and mode given. */
        @JvmStatic fun copyWithDefaults(state: FormState, selection: Any?, isProcessing: Boolean, isComplete: Boolean, mode: modes.InputMode, mask: Int): FormState =
            FormState(selection, state.isProcessing, state.isComplete, mode, state.text)
    }
}

class FormViewModel : androidx.lifecycle.ViewModel() {
    val pendingResult = AtomicReference<Any?>(null)
    val uiState = MutableStateFlow<Any?>(FormState(null))
    val firstInput = FormInput()
    val secondInput = FormInput()
    val thirdInput = FormInput()
    companion object {
        /** The selection made from the three inputs. */
        @JvmStatic fun buildSelection(viewModel: FormViewModel, first: String, second: String, third: String): Any? = listOf(first, second, third)
    }
}
