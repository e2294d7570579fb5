/*
 * Function object that returns null each time it is invoked.
 */
package app.defaults

internal object NullSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
