package app.fleet

/**
 * The signed-in user's stored session as the settings store emits it ([app.config.UserStore.getSource]):
 * [username] is the session token the API's basic auth sends, empty when nobody is signed in.
 */
data class FleetStatus(val username: String = "")
