/*
 * Gives splashRoute the shared RouteContent.NONE, which draws nothing.
 */
package root

/** The splashRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object SplashContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
