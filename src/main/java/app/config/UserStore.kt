package app.config

/** The signed-in user's settings: credentials and session values kept in the preferences store. */
abstract class UserStore : BaseSettingsStore()
