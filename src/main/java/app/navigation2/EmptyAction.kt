package app.navigation2

/**
 * Callback that does nothing.
 */
private object EmptyAction : Function0<Unit> {
    /**
     * Used as a default where a callback is required but nothing needs to happen.
     */
    override fun invoke() = Unit
}
