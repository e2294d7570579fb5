/*
 * Shares one label lambda that returns null for any argument.
 */
package app.settings

/** The expandable item's default label: none. */
object EmptyCallbacks {
    @JvmField val Default: Function1<Any?, String?> = { null }
}
