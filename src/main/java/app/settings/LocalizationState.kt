package app.settings

import localization.LocalizationEntry

/** The localization repository's published state: the stored rows as a [StringResources] table by key. */
fun LocalizationState(localizations: List<LocalizationEntry>): StringResources =
    StringResources(localizations.associate { it.key to it.value })
