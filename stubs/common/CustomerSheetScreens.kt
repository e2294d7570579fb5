// Stand-in for Stripe's customer sheet screen in compiled form under the name common.CustomerSheetScreens (a payment service's): it shows nothing.
package common

import androidx.compose.runtime.Composer

object CustomerSheetScreens {
    @JvmStatic fun customerSheetScreen(state: customersheet.SheetViewState, isProcessingBlocked: Boolean, modifier: Any?, onAction: (Any?) -> Any?,
                                       paymentMethodName: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) {}
}
