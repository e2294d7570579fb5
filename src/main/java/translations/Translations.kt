/*
 * Resolves a screen's texts by key: its own map is checked first, then the shared language store.
 */
package translations

import localization.LocalizedStrings

/** The texts a screen shows, by key: its own, else the loaded language's. */
class Translations(private val values: Map<String, String> = emptyMap()) {
    /**
     * With the default empty map, every lookup falls through to LocalizedStrings.
     */
    operator fun get(key: String): String = values[key] ?: LocalizedStrings.localize(key)

    /** The texts it holds of its own (empty until a screen's texts are loaded). */
    val strings: Map<String, String> get() = values
}
