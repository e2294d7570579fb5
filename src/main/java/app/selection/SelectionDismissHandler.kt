/*
 * Passes a dismiss request to the selection view model, whatever variant value the handler was
 * built with.
 */
package app.selection

class SelectionDismissHandler(
    private val variant: Int,
    private val owner: SelectionViewModel
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> owner.onDismissRequest()
            else -> owner.onDismissRequest()
        }
    }
}
