/*
 * Pops the back stack up to the share promo code route through the view model's navigation host.
 */
package app.invite

import app.navigation2.PopBackStackUpTo

class OpenPromoCodeFunction(private val viewModel: InviteViewModel) : Function0<Unit> {
    override fun invoke() {
        this.viewModel.eventBus.send(PopBackStackUpTo("sharePromoCodeRoute", true, null, false, 12))
    }
}
