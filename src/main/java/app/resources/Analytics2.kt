package app.resources

import android.content.Context
import app.settings.RiderSettingsRepository

/**
 * The rider settings repository (ServiceFactory case 22, the syncRepository binding): fetches the
 * settings through [settingsApi] for this app version, read from [appContext].
 */
class Analytics2(val settingsApi: ResourcesApi, val appContext: Context) : RiderSettingsRepository()
