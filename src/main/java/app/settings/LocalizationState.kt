package app.settings

/** The localization repository's name for the [StringResources] it publishes. */
typealias LocalizationState = StringResources
