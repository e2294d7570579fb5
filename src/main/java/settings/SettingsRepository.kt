package settings

/** The rider's settings for the sharing screen; the share view model only holds it. */
class SettingsRepository
