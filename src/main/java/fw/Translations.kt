/*
 * Looks every key up in LocalizedStrings on each call; nothing is cached here.
 */
package fw

import localization.LocalizedStrings

/** The translations the screens show, by key (the loaded strings of LocalizedStrings). */
class Translations {
    fun get(key: String): String = LocalizedStrings[key]
}
