/*
 * Click handler that launches one of the view model's share coroutines in the given scope, so the
 * suspend work runs outside the caller. The launch arguments are the same in every branch; only
 * the coroutine differs.
 */
package app.invite

import app.support2.ScreenHelpers
import kotlinx.coroutines.CoroutineScope

class LaunchShareCoroutineAction(
    private val scope: CoroutineScope,
    private val viewModel: InviteViewModel,
    private val mode: Int
) : Function0<Unit> {

    // 0: SMS, 1: e-mail, anything else: generic share sheet
    override fun invoke() {
        when (this.mode) {
            0 -> ScreenHelpers.launch(
                this.scope, null, 0,
                ShareSmsCoroutine(this.viewModel), 3
            )

            1 -> ScreenHelpers.launch(
                this.scope, null, 0,
                ShareEmailCoroutine(this.viewModel), 3
            )

            else -> ScreenHelpers.launch(
                this.scope, null, 0,
                ShareOtherCoroutine(this.viewModel), 3
            )
        }
    }
}
