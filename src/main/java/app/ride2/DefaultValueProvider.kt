/*
 * Zero-argument factory whose kind picks the value returned on each call: Unit, a ConstantFactory
 * default, or a Boolean state; the companion holds one shared instance per kind.
 */
package app.ride2

import androidx.compose.runtime.mutableStateOf
import app.concurrent.ConstantFactory

class DefaultValueProvider(
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0, 1 -> Unit
            2 -> ConstantFactory.createDefault(0)
            // Each call builds a new state object, so callers never share one; kind 4 and above
            // give a nullable state starting at null.
            3 -> mutableStateOf(false)
            else -> mutableStateOf(null as Boolean?)
        }
    }

    companion object {
        val nullProvider = DefaultValueProvider(kind = 0)
        val firstDefault = DefaultValueProvider(kind = 1)
        val secondDefault = DefaultValueProvider(kind = 2)
        val thirdDefault = DefaultValueProvider(kind = 3)
        val fourthDefault = DefaultValueProvider(kind = 4)
    }
}
