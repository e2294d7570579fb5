package texts

import app.settings.StringResources

/** The text of [key] in [strings], as the subscription screen's content reads it (the key itself when it has none). */
fun localizedString(strings: StringResources, key: String): String = strings.getString(key)
