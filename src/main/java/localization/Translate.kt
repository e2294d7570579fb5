package localization

import translations.Translations

/** The text for [key] from a screen's translations. */
fun translate(translations: Translations, key: String): String = translations[key]
