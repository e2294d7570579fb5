// Stand-in for Stripe's payment relay starter over an activity result launcher (starts nothing, pays nothing).
package starters

class LauncherPaymentStarter(val launcher: Any) {
    fun start(args: Any?) {}
}
