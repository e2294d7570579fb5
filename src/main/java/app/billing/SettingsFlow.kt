package app.billing

import app.config.BaseSettingsStore

/** The stored language and translations' hash, now and after every change (the login call reads the language). */
fun BaseSettingsStore.flow() = source
