package app.net.auth

import app.config.BaseSettingsStore
import java.time.Instant

internal suspend fun timestampCoroutine(
    interceptor: TimestampRepository,
    now: Instant,
    offsetMillis: Long,
    serverTimestamp: Long,
) {
    val settingsStore = interceptor.settingsStore as BaseSettingsStore
    // The offset is given in milliseconds and added to the current epoch second.
    settingsStore.synchronize(offsetMillis / 1000 + now.epochSecond, serverTimestamp)
}
