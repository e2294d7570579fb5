package app.fleet

/**
 * The signed-in user's stored session as the settings store emits it ([app.config.UserStore.getSource]):
 * [username] is the session token the API's basic auth sends, empty when nobody is signed in;
 * [languageCode] the app's stored language ("" until one is chosen).
 */
data class FleetStatus(val username: String = "", val languageCode: String = "") {
    /** [username] as the chat watchers read it: empty means signed out. */
    @JvmField val status: String = username

    /** [username] as the chat watchers' selectors read it. */
    val value: String get() = username

    /** Whether the session's vehicle is under an active lock already (app.ride.LockCheckContinuation); this version's store keeps none. */
    @JvmField val isActive: Boolean = false
}
