package app.taxi.destination

/** Callback that does nothing. */
object UnitLambda : () -> Unit {
    /**
     * Ignores every call, so it can be passed wherever a no-op callback is required.
     */
    override fun invoke() {}
}
