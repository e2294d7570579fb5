// Stand-in for Stripe payment sheet's top bar under the names topbar.*: its state (icon, description, test mode label, edit menu,
// enabled), its two actions on the sheet's view model (0: back, 1: edit) and the content type that screens take.
package topbar

import app.payment.form.PaymentSheetViewModel

class TopBarState(
    val icon: Int,
    val contentDescription: Int,
    val showTestModeLabel: Boolean,
    val showEditMenu: Boolean,
    val editMenuLabel: Int,
    val isEnabled: Boolean,
)

class TopBarAction(val kind: Int, val viewModel: PaymentSheetViewModel) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) viewModel.handleBackPressed() else viewModel.toggleEditing()
}

/** What a sheet screen shows in its top bar (its state and actions). */
class TopBarContent(val state: TopBarState? = null)
