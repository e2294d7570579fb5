package app.dorbedex

import Ad.x_2
import Nd.a_2
import Yd.D_2
import Yd.E_2
import kotlin.jvm.internal.i_2
import app.navigation2.NavigateToDestination
import session.Session

/**
 * Bound reference to one of the view model's dialog callbacks, selected by [kind]:
 * 1 is the positive button, any other value the dismiss request.
 */
class RenlaLorAction(
    @JvmField val kind: Int,
    viewModel: RenlaLorViewModel
) : i_2(0, viewModel, RenlaLorViewModel::class.java, callbackName(kind), callbackSignature(kind), 0), a_2<Any?> {

    /**
     * Runs the selected callback and returns x_2.a as the unit result.
     */
    override fun invoke(): Any? {
        invokeAction()
        return Unit
    }

    fun invokeAction() {
        // The receiver passed to the constructor must be a RenlaLorViewModel, or this cast
        // fails.
        val receiver = this.receiver as RenlaLorViewModel
        when (kind) {
            1 -> {
                val scope: D_2 = E_2.Z1(receiver)
                val coro = SessionOfferSubType2(receiver, null)
                val call = RenlaLorLoadCoroutine(receiver, null)
                val fut = TaxiExpiredFlexFragment(receiver, null)
                val timeout = AffiliationInfo(receiver, null)
                // Starts a session on the view model's scope with the four callbacks in this fixed
                // order. The value 32 is the trailing flag argument passed as is.
                Session.start(
                    receiver.session,
                    scope,
                    coro,
                    call,
                    fut,
                    timeout,
                    null,
                    32,
                )
            }
            else -> {
                // Navigates with the placeholder still in the route text; no argument is
                // substituted here.
                val destination = NavigateToDestination("deleteRenlaLorRoute/{argumentPlaceholder}", null, null)
                receiver.navigator.navigate(destination)
            }
        }
    }

    companion object {
        /**
         * Name and JVM signature must match real view model methods, because the base reference is
         * built from them.
         */
        private fun callbackName(kind: Int): String =
            if (kind == 1) "onPositiveButtonClick" else "onDismissRequest"

        private fun callbackSignature(kind: Int): String = "${callbackName(kind)}()V"
    }
}
