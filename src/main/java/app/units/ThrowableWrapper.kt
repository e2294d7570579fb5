/*
 * Rebuilds a throwable through a reflected constructor, with kind naming the signature: 0 passes
 * message and cause, 1 passes the message and then calls initCause, 2 passes the cause alone, and
 * any other kind uses no arguments and then initCause.
 */
package app.units

import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda

class ThrowableWrapper(
    val constructor: Constructor<*>,
    val kind: Int
) : Lambda<Throwable>(1), Function1<Throwable, Throwable> {
    fun wrapException(e: Throwable): Throwable {
        return when (kind) {
            0 -> constructor.newInstance(e.message, e) as Throwable
            1 -> {
                val wrapped = constructor.newInstance(e.message) as Throwable
                // initCause throws IllegalStateException if the new throwable already has a cause
                // set.
                wrapped.initCause(e)
                wrapped
            }

            2 -> constructor.newInstance(e) as Throwable
            else -> {
                val wrapped = constructor.newInstance() as Throwable
                wrapped.initCause(e)
                wrapped
            }
        }
    }

    override fun invoke(p1: Throwable): Throwable {
        return wrapException(p1)
    }
}
