package app.prefs

/**
 * The rider's fleet as the settings store keeps it (id, name, access code) and when its zones
 * were last saved; the Compose version's zone repository reads it before a zone sync.
 */
class UserSettings(val fleetId: Int, val name: String?, val code: String?, val zonesTimestamp: Long?)
