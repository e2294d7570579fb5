/*
 * Click callback whose kind picks the action. Kind 0 pops back past the renlaLor route, 1 opens
 * the payment method screen for the same control flow, 2 saves the selected payment method, and
 * any other kind opens the delete screen. Saving runs through launchRequest on viewModelScope,
 * with start, work, result and finish blocks bound to the view model.
 */
package app.renlalor

import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import app.corporateaccountdelete.deleteRenlaLorNavOptions
import serialization.JsonBuilder as JsonSerializerOptions
import app.navigation2.NavigateToDestination
import app.navigation2.PopBackStackUpTo
import app.navigation.routes.toRoute as navigateTo
import app.wallet.launchRequest
import json.JsonAdapterFactory as JsonSerializer
import java.net.URLEncoder
import tormevan.app.ui.screens.corporateaccountdelete.DeleteRenlaLorArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

class RenlaLorActionRef(
    private val kind: Int,
    private val receiver: RenlaLorViewModel
) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Popping inclusively removes the renlaLor route itself as well.
            0 -> receiver.navigator.navigate(
                PopBackStackUpTo(
                    "renlaLorRoute/{argumentPlaceholder}",
                    true
                )
            )

            1 -> receiver.navigator.navigate(
                navigateTo(
                    PaymentMethodArgs(
                        receiver.args.controlFlow,
                        null,
                        false,
                        false,
                        true
                    )
                )
            )

            2 -> {
                val value = receiver.paymentMethodState.value
                // Nothing is sent while the selection still equals EMPTY_METHOD.
                if (value != RenlaLorViewModel.EMPTY_METHOD) {
                    receiver.requestHandler.launchRequest(
                        receiver.viewModelScope,
                        SaveStartBlock(receiver, null),
                        SavePaymentMethodCoroutine(receiver, value),
                        SaveResultBlock(receiver, null),
                        null,
                        SaveFinishHandler(receiver, 0)
                    )
                }
            }

            else -> {
                // renlaLorId must be set here; otherwise the !! throws NullPointerException.
                val args = DeleteRenlaLorArgs(receiver.args.renlaLorId!!)
                val json = JsonSerializer(JsonSerializerOptions(2))
                    .adapter(DeleteRenlaLorArgs::class.java)
                    .toJson(args)
                // Percent and plus signs are escaped before URLEncoder runs. As a result, a
                // literal % in the JSON ends up as %2525 in the route and a + ends up as %252B.
                val route = "deleteRenlaLorRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")
                )
                receiver.navigator.navigate(
                    NavigateToDestination(
                        route,
                        navOptions(deleteRenlaLorNavOptions),
                        null
                    )
                )
            }
        }
    }
}
