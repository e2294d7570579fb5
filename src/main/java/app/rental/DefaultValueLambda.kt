/*
 * Creates Compose state holders to use as defaults: kind 0 yields an int state holding -1, and any
 * other kind a null-valued state with structural equality.
 */
package app.rental

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class DefaultValueLambda(
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val result = when (kind) {
            0 -> mutableIntStateOf(-1)
            else -> mutableStateOf(null, structuralEqualityPolicy())
        }
        return result
    }

    companion object {

        /**
         * Each invoke builds a fresh holder, even through these shared instances.
         */
        val DEFAULT_INSTANCE = DefaultValueLambda(0)

        val ALT_INSTANCE = DefaultValueLambda(1)

    }

}
