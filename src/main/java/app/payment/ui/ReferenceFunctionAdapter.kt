/*
 * Wraps a one-argument function reference whose owner, name and signature are chosen from kind at
 * construction, then dispatches invoke on the same kind. Kinds 0 and 4 forward a string through
 * the overloaded invoke, and kinds 1 to 3 act on the receiver cast to Jb.z_2. Any other kind
 * treats the argument as a view action for an interactor, which updates its editing flag or its
 * selection, or calls its callback.
 */
package app.payment.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a sheet view model action, or to the edit interactor's
 * view action handler when [kind] is 5.
 */
class ReferenceFunctionAdapter(
    val kind: Int,
    boundReceiver: Any?
) : FunctionReferenceImpl(
    1,
    boundReceiver,
    referenceOwner(kind),
    referenceName(kind),
    referenceSignature(kind),
    0
), (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> invoke(argument as String?)

            1 -> (receiver as Jb.z_2).N(argument as xb.k_2?)

            2 -> {
                // update is called once per attempt, so any side effect inside it can repeat when
                // j returns false.
                val update = argument as (Any?) -> Any?
                val state = (receiver as Jb.z_2).n0
                // Retry until the state is replaced without a concurrent change.
                do {
                    val value = state.value
                } while (!state.j(value, update(value)))
            }

            3 -> (receiver as Jb.z_2).m0.k(argument as Hb.Q0_2?)

            4 -> invoke(argument as String?)

            else -> {
                val action = argument as Hb.L_2?
                val interactor = receiver as Hb.z_2
                val editing = interactor.h
                // J_2 and I_2 are tested first. A null or unmatched action fails every is check
                // and changes nothing.
                if (action is Hb.J_2) {
                    editing.k(true)
                } else if (action is Hb.I_2) {
                    editing.k(false)
                    R6.W5_2.i(interactor, null, 0, Hb.w_2(interactor, null), 3)
                } else {
                    val selected = interactor.e
                    if (action is Hb.K_2) {
                        // The follow-up call with Hb.x_2 runs only when the value derived from g
                        // differs from the current selection, so choosing the same item again does
                        // nothing.
                        val current = interactor.g.value as ab.T0_2?
                        val choice = selected.value as Hb.P_2?
                        if (Hb.z_2.b(current) != choice) {
                            R6.W5_2.i(interactor, null, 0, Hb.x_2(interactor, choice, null), 3)
                        }
                    } else {
                        val callback = interactor.a
                        if (action is Hb.G_2) {
                            // The selection value is cast to a non-null type here, so a null
                            // selection makes this branch throw.
                            callback.invoke(Hb.N_2((selected.value as Hb.P_2).a))
                        } else if (action is Hb.F_2) {
                            callback.invoke(Hb.M_2(null))
                        } else if (action is Hb.E_2) {
                            val choice = action.a
                            selected.k(choice)
                            callback.invoke(Hb.M_2(choice.a))
                        } else if (action is Hb.H_2) {
                            editing.k(false)
                        }
                    }
                }
            }
        }
    }

    fun invoke(text: String?) {
        // Kind 0 wraps the text together with the reporter's f, g and h into a tb.g_2 event. Every
        // other kind passes the text to P.
        when (kind) {
            0 -> {
                val reporter = (receiver as Jb.z_2).J as tb.b_2
                reporter.a(tb.g_2(text, reporter.f, reporter.g, reporter.h))
            }

            else -> (receiver as Jb.z_2).P(text)
        }
    }
}

private fun referenceOwner(kind: Int): Class<*> =
    if (kind == 5) Hb.Z_2::class.java else Jb.z_2::class.java

/**
 * Any kind outside 1 to 5, including 0, gets the reportAutofillEvent name, and referenceSignature
 * falls back the same way.
 */
private fun referenceName(kind: Int): String = when (kind) {
    1 -> "handleConfirmUSBankAccount"
    2 -> "updateCustomPrimaryButtonUiState"
    3 -> "updatePrimaryButtonState"
    4 -> "onError"
    5 -> "handleViewAction"
    else -> "reportAutofillEvent"
}

private fun referenceSignature(kind: Int): String = when (kind) {
    1 -> "handleConfirmUSBankAccount(Lcom/stripe/android/paymentsheet/model/PaymentSelection\$New\$USBankAccount;)V"
    2 -> "updateCustomPrimaryButtonUiState(Lkotlin/jvm/functions/Function1;)V"
    3 -> "updatePrimaryButtonState(Lcom/stripe/android/paymentsheet/ui/PrimaryButton\$State;)V"
    4 -> "onError(Ljava/lang/String;)V"
    5 -> "handleViewAction(Lcom/stripe/android/paymentsheet/ui/EditPaymentMethodViewAction;)V"
    else -> "reportAutofillEvent(Ljava/lang/String;)V"
}
