package texts

/** The translation of [key] (localization.LocalizedStrings), as the rating screen names it. */
fun Loc(key: String): String = localization.LocalizedStrings.localize(key)
