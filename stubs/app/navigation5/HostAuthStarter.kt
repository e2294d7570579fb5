// Stand-in for Stripe's 3-D Secure auth starter over an activity host (starts nothing, confirms nothing).
package app.navigation5

import checkout.LaunchHost

class HostAuthStarter(val host: LaunchHost) {
    fun start(args: Any?) {}
}
