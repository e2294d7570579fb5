/*
 * Forwards each value to onAction.
 */
package app.settings

/** The settings card's toggle callback that nested toggles reach through app.toggle.ToggleLocals: hands the new value to the card's action. */
class ToggleLambda(private val onAction: Function1<*, *>) : Function1<Any?, Any?> {
    /**
     * The unchecked cast defers type errors until onAction gets a value it cannot take.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (onAction as Function1<Any?, Any?>).invoke(value)
}
