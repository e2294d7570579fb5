package localization

/** The translations by key ([LocalizedStrings]) under the name the wallet's view model reads them by. */
typealias Localization = LocalizedStrings
