/*
 * Supplies one shared zero-argument function whose every call returns DefaultValue.instance.
 */
package app.defaults2


import kotlin.jvm.internal.Lambda

class DefaultValueFactory(
    arity: Int
) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return DefaultValue.instance
    }

    companion object {
        @JvmField
        val instance = DefaultValueFactory(0)
    }
}
