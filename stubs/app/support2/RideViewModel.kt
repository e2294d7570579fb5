// Stand-in for Sentry's Objects.requireNonNull under the shrinker-merged name app.support2.RideViewModel.requireMessage.
package app.support2

object RideViewModel {
    @JvmStatic fun <T> requireMessage(value: T?, message: String): T = value ?: throw IllegalArgumentException(message)
}
