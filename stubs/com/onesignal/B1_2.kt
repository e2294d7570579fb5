// Stand-in for the push SDK's screen tagging under its obfuscated name (com.onesignal.B1_2): e(screen) tags the screen the rider is on; no push service runs here.
package com.onesignal

object B1_2 {
    @JvmStatic
    var screen: String? = null
        private set

    @JvmStatic
    fun e(name: String) {
        screen = name
    }
}
