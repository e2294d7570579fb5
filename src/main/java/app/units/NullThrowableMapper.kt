/*
 * Fallback mapper that ignores the given throwable and always returns null, shared as one
 * instance.
 */
package app.units

import kotlin.jvm.internal.Lambda

class NullThrowableMapper(
    arity: Int
) : Lambda<Throwable?>(arity), Function1<Throwable, Throwable?> {
    override fun invoke(p1: Throwable): Throwable? {
        return null
    }

    companion object {
        @JvmField
        val instance = NullThrowableMapper(1)
    }
}
