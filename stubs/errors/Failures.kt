// Stand-in for Kotlin's outlined throw step under the name errors.Failures: throws the given throwable, or an IllegalStateException with the value.
package errors

object Failures {
    @JvmStatic fun raise(value: Any?): Nothing = throw (value as? Throwable ?: IllegalStateException(value.toString()))
}
