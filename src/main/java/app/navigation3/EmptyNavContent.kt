/*
 * A four-argument callback that ignores all its arguments and returns Unit. Empty is the shared
 * instance with arity 4.
 */
package app.navigation3

import kotlin.jvm.internal.Lambda

class EmptyNavContent(arity: Int) : Lambda<Any>(arity), Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return Unit
    }

    companion object {
        @JvmField
        val Empty = EmptyNavContent(4)
    }
}
