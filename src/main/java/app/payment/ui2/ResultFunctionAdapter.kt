/*
 * Adapts one of three PaymentSheetViewModel result handlers to an ActivityResultCallback, with
 * nextIndex choosing the handler. onActivityResult casts the incoming result to the type that
 * handler accepts and forwards it. getFunctionDelegate builds a one-argument function reference to
 * the same handler on the same target. equals and hashCode compare only those references, so two
 * adapters with the same target and index are treated as equal.
 */
package app.payment.ui2

import androidx.activity.result.ActivityResultCallback
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationResult
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes an activity result to one of the view model's result handlers, chosen by [nextIndex].
 */
class ResultFunctionAdapter(
    val target: PaymentSheetViewModel,
    val nextIndex: Int
) : ActivityResultCallback<Any?>, FunctionAdapter {

    /**
     * Index 0 forwards to the Google Pay handler and 1 to the internal payment handler. Every
     * other index goes to the Bacs mandate handler. A result of the wrong type throws
     * ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        when (nextIndex) {
            0 -> {
                target.onGooglePayResult(result as GooglePayPaymentMethodLauncher.Result)
            }
            1 -> {
                target.onInternalPaymentResult(result as InternalPaymentResult)
            }
            else -> {
                target.onBacsMandateResult(result as BacsMandateConfirmationResult)
            }
        }
    }

    /**
     * The other object must be both an ActivityResultCallback and a FunctionAdapter. Equality then
     * rests only on the delegates.
     */
    override fun equals(other: Any?): Boolean {
        return other is ActivityResultCallback<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Each reference has arity 1 and is bound to target as its receiver. The name and signature
     * string identify which handler it stands for.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (nextIndex) {
            0 -> FunctionReferenceImpl(
                1,
                target,
                PaymentSheetViewModel::class.java,
                "onGooglePayResult",
                "onGooglePayResult\$paymentsheet_release(Lcom/stripe/android/googlepaylauncher/GooglePayPaymentMethodLauncher\$Result;)V",
                0
            )
            1 -> FunctionReferenceImpl(
                1,
                target,
                PaymentSheetViewModel::class.java,
                "onInternalPaymentResult",
                "onInternalPaymentResult(Lcom/stripe/android/payments/paymentlauncher/InternalPaymentResult;)V",
                0
            )
            else -> FunctionReferenceImpl(
                1,
                target,
                PaymentSheetViewModel::class.java,
                "onBacsMandateResult",
                "onBacsMandateResult(Lcom/stripe/android/paymentsheet/paymentdatacollection/bacs/BacsMandateConfirmationResult;)V",
                0
            )
        }
    }

    /**
     * The hash is derived from the same delegate that equals compares, which keeps the two
     * consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
