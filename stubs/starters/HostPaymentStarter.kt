// Stand-in for Stripe's payment relay starter over an activity host (a payment service's: starts nothing, pays nothing).
package starters

import checkout.LaunchHost

class HostPaymentStarter(val host: LaunchHost) {
    fun start(args: Any?) {}
}
