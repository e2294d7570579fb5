package app.settings

import localization.LocalizationEntry

/** The stored translations the localization repository publishes; empty until some are stored. */
class LocalizationState(val items: List<LocalizationEntry>)
