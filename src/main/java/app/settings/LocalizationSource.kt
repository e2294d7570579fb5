package app.settings

/** What screens read translated text from: the localization repository (ServiceFactory case 15). */
interface LocalizationSource
