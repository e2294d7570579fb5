// Stand-in for the OneSignal push SDK entry point (com.onesignal.OneSignal) under its obfuscated name.
package com.onesignal

object h3_2 {
    /**
     * Clears the notifications OneSignal has posted (OneSignal.clearOneSignalNotifications).
     * No push service runs here, so there are none to clear.
     */
    @JvmStatic
    fun g() {
    }
}
