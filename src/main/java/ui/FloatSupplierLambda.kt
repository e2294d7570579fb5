/*
 * Returns the range state's start for variant 0 and its end for any other variant, as a
 * Float-returning function.
 */
package ui

public class FloatSupplierLambda public constructor(
    private val state: FloatRangeState,
    private val variant: Int,
) : Function0<Float?> {

    override fun invoke(): Float? = when (variant) {
        0 -> state.start()
        else -> state.end()
    }

}
