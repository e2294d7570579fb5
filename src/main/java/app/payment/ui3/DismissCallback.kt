/*
 * Callback that always calls navigateToNoCamera, whatever its kind value.
 */
package app.payment.ui3

class DismissCallback(
    val kind: Int,
    private val controller: NoCameraFoundViewModel,
) : Function0<Unit> {
    override fun invoke() {
        controller.navigateToNoCamera()
    }
}
