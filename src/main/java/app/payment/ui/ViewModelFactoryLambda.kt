/*
 * Shared parameterless lambdas told apart by kind; each companion field holds one instance. invoke
 * switches on kind and returns Unit, a fresh random UUID string, a new factory or a new default
 * state object, or it throws. Every call that builds an object returns a new instance rather than
 * a cached one.
 */
package app.payment.ui

import app.payment.ui2.PaymentOptionsFactory
import app.payment.ui2.PaymentSheetFactory
import java.util.UUID

internal class ViewModelFactoryLambda(private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            Unit
        }
        1 -> {
            UUID.randomUUID().toString()
        }
        2 -> {
            // error throws IllegalStateException with this message, so calling kind 2 never
            // returns.
            error("PaymentOptionsViewModel should already exist")
        }
        3 -> {
            // The factory is handed the throwing kind 2 lambda. Companion fields are read only
            // when invoke runs, after the companion object is initialised.
            PaymentOptionsFactory(MISSING_PAYMENT_OPTIONS_VIEW_MODEL)
        }
        4 -> {
            error("PaymentSheetViewModel should already exist")
        }
        5 -> {
            // Like kind 3, but the factory is handed the throwing kind 4 lambda.
            PaymentSheetFactory(MISSING_PAYMENT_SHEET_VIEW_MODEL)
        }
        6 -> {
            Empty()
        }
        7 -> {
            FallbackState2()
        }
        else -> {
            // Kind 8 and every other unmatched value produce a new FallbackState.
            FallbackState()
        }
    }

    companion object {
        @JvmField
        val NO_OP = ViewModelFactoryLambda(0)

        @JvmField
        val RANDOM_ID = ViewModelFactoryLambda(1)

        @JvmField
        val MISSING_PAYMENT_OPTIONS_VIEW_MODEL = ViewModelFactoryLambda(2)

        @JvmField
        val PAYMENT_OPTIONS_FACTORY = ViewModelFactoryLambda(3)

        @JvmField
        val MISSING_PAYMENT_SHEET_VIEW_MODEL = ViewModelFactoryLambda(4)

        @JvmField
        val PAYMENT_SHEET_FACTORY = ViewModelFactoryLambda(5)

        @JvmField
        val DEFAULT_EMPTY = ViewModelFactoryLambda(6)

        @JvmField
        val DEFAULT_FALLBACK_STATE2 = ViewModelFactoryLambda(7)

        @JvmField
        val DEFAULT_FALLBACK_STATE = ViewModelFactoryLambda(8)
    }
}
