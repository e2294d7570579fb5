/*
 * Wraps a stored no-argument block as a Function0 and runs it on each invoke.
 */
package photo

internal class ActionWrapper(
    private val `$block`: () -> Unit,
    private val `$id`: Int,
) : Function0<Unit> {
    override fun invoke() {
        `$block`()
    }
}
