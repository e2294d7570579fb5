/*
 * Button action on the view model's navigator: kind 0 navigates with PopBackStackUpTo on
 * "addPromoCodeRoute", and any other kind navigates to the route built from ScanCodeArgs(true).
 */
package promocode

import app.navigation2.PopBackStackUpTo
import app.support2.AppHelpers.buildScanCodeRoute
import tormevan.app.ui.screens.codescan.ScanCodeArgs

class PromoCodeButtonReference(
    private val kind: Int,
    private val viewModel: PromoCodeViewModel,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.navigator.navigateTo(PopBackStackUpTo("addPromoCodeRoute", true))
            else -> viewModel.navigator.navigateTo(buildScanCodeRoute(ScanCodeArgs(true)))
        }
    }
}
