package app.localization

import app.settings.StringResources

/** The text for [key] (the key itself when the loaded strings lack it). */
fun StringResources.get(key: String): String = strings[key] ?: key
