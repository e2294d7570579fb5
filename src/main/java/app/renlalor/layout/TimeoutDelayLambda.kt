/*
 * Zero-argument function that returns F6.a_2.E(-1L). INSTANCE is its shared arity-0 instance.
 */
package app.renlalor.layout

import kotlin.jvm.internal.Lambda

class TimeoutDelayLambda(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return F6.a_2.E(-1L)
    }
    companion object {
        @JvmField
        val INSTANCE = TimeoutDelayLambda(0)
    }
}
