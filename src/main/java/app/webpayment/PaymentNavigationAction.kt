/*
 * One class covers several roles chosen by originNumber. Origin 0 sets a flag on its input, 1 and
 * 2 pick enter and exit transitions by whether a value read from the scope equals homeRoute, and 3
 * to 5 transform a WebPaymentViewState. The companion keeps one shared instance per origin, and
 * PaymentEventReference passes these to updateState.
 */
package app.webpayment

import app.navigation.typecast.withMode as enterTransitionFor
import app.navigation.typecast.withModeAlt as exitTransitionFor

class PaymentNavigationAction(val originNumber: Int) : (Any?) -> Any? {

    // Sets one of the result flags of the web payment state.
    fun updateFlags(state: WebPaymentViewState): WebPaymentViewState =
        when (originNumber) {
            // Exactly one of the three booleans is true for each origin, so 3 sets the second, 4
            // the third and any other the first, each with its own integer.
            3 -> WebPaymentViewState.copy(state, false, true, false, 5)
            4 -> WebPaymentViewState.copy(state, false, false, true, 3)
            else -> WebPaymentViewState.copy(state, true, false, false, 6)
        }

    /**
     * The expected input type depends on originNumber, so passing any other type makes the cast
     * throw ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        when (originNumber) {
            0 -> {
                (input as P3.M_2).b = true
                return Unit
            }
            1 -> {
                val scope = input as i0.u_2<*>
                // Enter uses mode 2 when the value equals homeRoute and 4 otherwise, while the
                // exit branch below uses 3 and 5.
                return if (((scope as app.flow6.A_2<*>).a() as P3.n_2).b.i == "homeRoute") {
                    enterTransitionFor(scope, 2)
                } else {
                    enterTransitionFor(scope, 4)
                }
            }
            2 -> {
                val scope = input as i0.u_2<*>
                return if (((scope as app.flow6.A_2<*>).c() as P3.n_2).b.i == "homeRoute") {
                    exitTransitionFor(scope, 3)
                } else {
                    exitTransitionFor(scope, 5)
                }
            }
            // Origins 3, 4 and the default all delegate here, and updateFlags does its own switch
            // on originNumber.
            3 -> return updateFlags(input as WebPaymentViewState)
            4 -> return updateFlags(input as WebPaymentViewState)
            else -> return updateFlags(input as WebPaymentViewState)
        }
    }

    companion object {
        @JvmField
        val flagSetter = PaymentNavigationAction(0)

        @JvmField
        val startHomeAction = PaymentNavigationAction(1)

        @JvmField
        val endHomeAction = PaymentNavigationAction(2)

        @JvmField
        val resetAction = PaymentNavigationAction(3)

        @JvmField
        val stateAction = PaymentNavigationAction(4)

        @JvmField
        val defaultAction = PaymentNavigationAction(5)
    }
}
