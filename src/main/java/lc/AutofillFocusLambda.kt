/*
 * Toggles an autofill request for one node as its field's focus changes.
 */
package lc

/**
 * A field's focus change for autofill: a focused field asks [autofill] to fill [node], a field that
 * loses focus cancels it. Written from its caller (app.renlalor.layout.RideAndAreaContentLambda).
 */
class AutofillFocusLambda(
    @JvmField val autofill: U0.c_2,
    @JvmField val node: U0.h_2,
) : (Any?) -> Unit {
    override fun invoke(focusState: Any?) {
        // Runs on every focus change: a focused state requests autofill, and any other state
        // cancels it, even if nothing was requested.
        if ((focusState as androidx.compose.ui.focus.FocusState).isFocused) autofill.requestAutofillForNode(node) else autofill.cancelAutofillForNode(node)
    }
}
