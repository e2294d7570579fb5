/*
 * A singleton no-argument function that returns null on every call, for callers that expect a
 * Function0.
 */
package app.validation

object NullProvider : Function0<Any?> {
    override fun invoke(): Any? = null
}
