// Stand-in for the shrinker's merged facade that compiled-form handlers call as AppExtensions: lifecycle's viewModelScope and the payment method route.
package app.navigation.typecast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.routes.toRoute
import app.navigation2.NavigateToDestination
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

object AppExtensions {
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    fun paymentMethodDestination(args: PaymentMethodArgs): NavigateToDestination = toRoute(args)
}
