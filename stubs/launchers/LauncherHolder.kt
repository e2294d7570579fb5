// Stand-in for Stripe's payment launcher holder: launcher is the activity result launcher once registered.
package launchers

class LauncherHolder {
    var launcher: Any? = null
}
