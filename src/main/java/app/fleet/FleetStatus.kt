/*
 * Holds one snapshot of the stored session as an immutable data class whose every field has a
 * default, so even an empty store gives a usable value. Read-only aliases give other readers the
 * names they use: name and id read the fleet fields, and status and value both read username.
 * status is a field filled once when the object is built. isActive is always false.
 */
package app.fleet

/**
 * The signed-in user's stored session as the settings store emits it ([app.config.UserStore.getSource]):
 * [username] is the session token the API's basic auth sends, empty when nobody is signed in;
 * [languageCode] the app's stored language ("" until one is chosen).
 */
data class FleetStatus(
    val username: String = "",
    val languageCode: String = "",
    /** The fleet the rider rides with and its name, and the app's default fleet (the sharing map's fleet checks). */
    val fleetId: Int? = null,
    val fleetName: String? = null,
    val defaultFleetId: Int? = null,
    val defaultFleetName: String? = null,
    /** The stored switches the Compose version's collectors pass on (LabelledCollector's labels 15 to 19). */
    val enabled: Boolean = false,
    val active: Boolean = false,
) {
    /** The fleet under the names LabelledCollector's labels 0 and 3 read. */
    val name: String? get() = fleetName
    /**
     * Returns fleetId as it is, so it is null whenever no fleet was stored.
     */
    val id: Int? get() = fleetId

    /** [username] as the chat watchers read it: empty means signed out. */
    @JvmField val status: String = username

    /** [username] as the chat watchers' selectors read it. */
    val value: String get() = username

    /** Whether the session's vehicle is under an active lock already (app.ride.LockCheckContinuation); this version's store keeps none. */
    @JvmField val isActive: Boolean = false
}
