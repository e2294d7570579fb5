/*
 * Maps the route's four transitions to SettingsMapper functions: enter and popExit take
 * slideInEnter and slideOutExit, and exit and popEnter take webViewExit and webViewEnter.
 */
package profile

/** The profileRoute's transitions, as the navigation graph adds the route (written from the graph). */
object ProfileTransitions {
    @JvmField
    val enter: Function1<*, *>? = app.profile.SettingsMapper.slideInEnter

    @JvmField
    val exit: Function1<*, *>? = app.profile.SettingsMapper.webViewExit

    @JvmField
    val popEnter: Function1<*, *>? = app.profile.SettingsMapper.webViewEnter

    @JvmField
    val popExit: Function1<*, *>? = app.profile.SettingsMapper.slideOutExit
}
