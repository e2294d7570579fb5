/*
 * Points the route's content at the single shared PhotoPreviewLambda instance.
 */
package profile

/** The profileRoute's content (written from the navigation graph): the profile screen. */
object ProfileContent {
    @JvmField
    val content: Any = photo.PhotoPreviewLambda.instance
}
