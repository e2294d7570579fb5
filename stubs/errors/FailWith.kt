// Stand-in for Kotlin's outlined throw step under the name errors.failWith: throws the given throwable, or an IllegalStateException with the value.
package errors

fun failWith(value: Any?): Nothing = Failures.raise(value)
