package app.time

import support.ServerClock

/**
 * The app's language and the server's clock as the settings hold them (the rental calendar reads
 * them through the settings store's configFlow). Written from its caller: the first commit lacks it.
 */
data class AppConfig(val language: String, val clock: ServerClock)
