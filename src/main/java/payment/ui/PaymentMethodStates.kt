/*
 * Defines the payment method screen's state types and thin adapters: argument properties renamed
 * for the screen's steps, an ordinal-to-branch table for the add options, and LaunchedStep.
 * LaunchedStep lets a suspending run body be called as a coroutine function that takes a scope and
 * a continuation.
 */
package payment.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.rider.data.payment.PaymentMethodsResponse

/** The payment method screen's state: loading until the methods come, then the methods and the charge running. */
sealed interface PaymentMethodUiState {
    data object Loading : PaymentMethodUiState

    /**
     * charge is null until the screen starts a charge.
     */
    data class Content(val methods: PaymentMethodsResponse, val charge: ChargeState?) : PaymentMethodUiState
}

/** A charge of a payment method ([paymentMethodId]) that the screen started, and whether it still runs. */
data class ChargeState(val paymentMethodId: String, val isLoading: Boolean)

/** The chosen method as the screen's Kotlin steps name it: its id and whether its request runs. */
typealias SelectedPaymentMethod = SelectedPaymentMethod2

/** Whether the chosen method's request (a payment, saving it as the default) still runs. */
val SelectedPaymentMethod2.isActive: Boolean get() = loading

/** The add options by ordinal (ADD_CARD, ADD_BANCONTACT, ADD_IDEAL, GOOGLE_PAY, OPEN_URL) to the branch that starts each. */
object AddPaymentTypeMappings {
    /**
     * Indexed by ordinal: ADD_CARD (0) takes branch 1, GOOGLE_PAY (3) takes branch 2, and OPEN_URL
     * (4) takes branch 5. Reordering the options or adding one means changing this table, and an
     * ordinal past 4 throws.
     */
    @JvmField
    val switchMapping = intArrayOf(1, 3, 4, 2, 5)
}

// The screen's arguments under the names its steps read them.

/** The flow the screen was opened for (SHARING, RENTAL, ...), which the server's calls take. */
val PaymentMethodArgs.source: String get() = controlFlow
/**
 * origin and source return the same controlFlow value.
 */
val PaymentMethodArgs.origin: String get() = controlFlow

/** Opened to choose a method for a corporate account: a tapped method is handed back. */
val PaymentMethodArgs.isSelectionMode: Boolean get() = selectCorporate

/** The screen is come back to after a method is added (and shows the success screen over it). */
val PaymentMethodArgs.returnAfterAdd: Boolean get() = afterSuccessPopUp

/** This version's arguments ask for no vouchers. */
val PaymentMethodArgs.showVouchers: Boolean get() = false

/** A step that compiled-form callers launch as a coroutine body (scope, continuation): it runs [run]. */
abstract class LaunchedStep : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    /**
     * Starts run directly in the caller's continuation, without dispatcher interception. It
     * returns COROUTINE_SUSPENDED if run suspends, and run's result otherwise; scope is not read.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)
}
