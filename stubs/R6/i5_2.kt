// Stand-in for Lottie's LottieAnimation composable under the minifier's name (R6.i5_2.e): Compose is a renderer here, so it draws nothing.
package R6

object i5_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun e(composition: Q4.a_2?, vararg args: Any?) {}
}
