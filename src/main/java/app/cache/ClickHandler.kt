/*
 * Turns a click on the code input screen into a pop of the back stack through the view model's
 * router. The submit branch also sends a ScanCodeResult back, built from the current code and the
 * target in the screen's args.
 */
package app.cache

import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo
import app.ride.state.ScanCodeResult

/** Kind 0 closes the code input screen, any other kind submits the entered code. */
class ClickHandler(
    val kind: Int,
    private val viewModel: CodeInputViewModel,
) : () -> Unit {
    /**
     * Makes the handler usable wherever a plain () -> Unit callback is expected.
     */
    override fun invoke() = invokeClick()

    fun invokeClick() {
        // Every kind other than 0, negative ones included, takes the submit branch. That branch
        // reads code.value as a String, and the flow may still hold its initial empty string.
        when (kind) {
            0 -> viewModel.router.navigate(
                PopBackStackUpTo(
                    "codeInputRoute/{argumentPlaceholder}",
                    true,
                )
            )
            else -> viewModel.router.navigate(
                PopBackStackUpTo(
                    "scanCodeRoute/{argumentPlaceholder}",
                    true,
                    NavigationResultItem(
                        ScanCodeResult(
                            viewModel.code.value as String,
                            "",
                            viewModel.args.target,
                        ),
                        "ScanCodeNavigationResult",
                        null,
                    ),
                )
            )
        }
    }
}
