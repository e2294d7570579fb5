// Stand-in for Play services' Preconditions.checkNotNull(value, message) under the name the code calls (app.support2.NullChecks).
package app.support2

object NullChecks {
    @JvmStatic fun <T> require(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
