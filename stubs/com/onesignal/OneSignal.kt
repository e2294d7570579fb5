// Stand-in for the OneSignal SDK (push and its outcome analytics): a plain stand-in that sends nothing.
package com.onesignal

object OneSignal {
    @JvmStatic
    fun sendOutcome(name: String) {}
}
