package providers

/** The stored settings (language, fleet) under the name the zone info's view model imports (localization.LocalizationProvider). */
typealias LocalizationProvider = localization.LocalizationProvider
