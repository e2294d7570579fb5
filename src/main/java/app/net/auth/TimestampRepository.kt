package app.net.auth

import app.config.UserStore

/**
 * Keeps the offset between the server's clock and the device's in the settings store (see
 * timestampCoroutine).
 */
class TimestampRepository(val settingsStore: UserStore)
