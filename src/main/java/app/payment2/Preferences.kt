/*
 * Runs the given continuation at once; the route is neither stored nor checked.
 */
package app.payment2

/**
 * What a Compose version's screen registers to go on with for its route (the more vehicle actions
 * screen's reservation): [register] runs it for that route.
 */
class Preferences {
    fun register(route: String, onResult: () -> Unit) = onResult()
}
