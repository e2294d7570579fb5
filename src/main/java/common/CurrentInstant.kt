package common

import app.config.BaseSettingsStore
import java.time.Instant

/**
 * The time support items are stamped and aged with, read alongside the stored settings that give
 * their language. The settings keep no clock offset, so this is the device's clock.
 */
fun currentInstant(settings: BaseSettingsStore.LocalizationSettings): Instant = Instant.now()
