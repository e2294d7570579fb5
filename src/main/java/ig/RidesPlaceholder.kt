/*
 * Gives the rides list an empty loading placeholder.
 */
package ig

/**
 * The scheduled rides' placeholder while their list loads, as an animated block's content (scope,
 * composer, changed bits); it shows no text. Written from its caller (app.renlalor.layout.RideAndAreaContentLambda).
 */
object RidesPlaceholder {
    /**
     * All three arguments are ignored and the body is empty.
     */
    @JvmField
    val content: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
}
