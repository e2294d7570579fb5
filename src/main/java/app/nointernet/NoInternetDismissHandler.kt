/*
 * Forwards a dismiss request to the no-internet view model. Every variant value leads to the same
 * onDismissRequest call.
 */
package app.nointernet

class NoInternetDismissHandler(
    private val variant: Int,
    private val owner: sw.NoInternetConnectionViewModel<*, *>
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> owner.onDismissRequest()
            else -> owner.onDismissRequest()
        }
    }
}
