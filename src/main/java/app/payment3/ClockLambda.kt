/*
 * Supplies the current wall-clock time in milliseconds as a zero-argument function.
 */
package app.payment3

object ClockLambda : () -> Long {

    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
