package localization

/** The loaded translations by key; empty until a localization has been loaded. */
data class LocalizationState(val entries: Map<String, String> = emptyMap())
