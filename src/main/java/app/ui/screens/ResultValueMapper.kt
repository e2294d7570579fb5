/*
 * Maps an input to its wrapped result value or to null, with one shared instance for each
 * behaviour.
 */
package app.ui.screens

import app.results.ResultWrapper
import kotlin.jvm.internal.Lambda

class ResultValueMapper(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Reads first from the Ad.h_2 input, and that value must be a ResultWrapper or the
            // cast throws.
            0 -> ((p1 as Ad.h_2<*, *>).first as ResultWrapper).value
            else -> null
        }
    }

    companion object {
        @JvmField
        val FIRST_VALUE = ResultValueMapper(0)

        @JvmField
        val ALWAYS_NULL = ResultValueMapper(1)
    }
}
