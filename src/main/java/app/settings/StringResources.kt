package app.settings

import localization.LocalizationEntry

/**
 * The stored translations the localization repository publishes (its lazyFlow's value); empty
 * until a localization has been stored.
 */
class StringResources(val items: List<LocalizationEntry>)
