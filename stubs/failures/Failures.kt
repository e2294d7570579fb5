// Stand-in for Kotlin's outlined throw step under the name failures.Failures: throws the given throwable, or an IllegalStateException with the value.
package failures

object Failures {
    @JvmStatic fun fail(value: Any?): Nothing = throw (value as? Throwable ?: IllegalStateException(value.toString()))
}
