/*
 * A camera as selection code sees it: it only exposes its info.
 */
package app.subscription.ui

/** A camera as LensFacingSelector picks among them: its info. */
interface Session {
    fun getCameraInfo(): ComposerImpl
}
