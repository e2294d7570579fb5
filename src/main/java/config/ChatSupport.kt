/*
 * Holds two process-wide on/off switches for the support chats, both false at start; the code that
 * reads them picks which chat to open.
 */
package config

/*
 * Which support chat the app offers (the support screen's open-chat event): Intercom's messenger
 * first, else the fallback chat. Both off until the app turns one on. Written from their caller
 * (app.ui4.MultiActionLambda): the first commit lacks them.
 */
object IntercomSupport {
    @JvmStatic var isEnabled: Boolean = false
}

object FallbackChat {
    @JvmStatic var isEnabled: Boolean = false
}
