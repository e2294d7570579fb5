/*
 * A no-op callback that returns Unit, for places that require an action where nothing should
 * happen.
 */
package belmetra

internal object UnitLambda : Function0<Unit> {
    override fun invoke() {
        return Unit
    }
}
