// Stand-in for Stripe's 3-D Secure auth starter over an activity result launcher (starts nothing, confirms nothing).
package app.navigation5

class LauncherAuthStarter(val launcher: Any) {
    fun start(args: Any?) {}
}
