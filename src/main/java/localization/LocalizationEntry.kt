package localization

/** One translated string: its key and the text in the loaded language. */
data class LocalizationEntry(val key: String, val value: String)
