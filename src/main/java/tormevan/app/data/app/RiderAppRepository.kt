package tormevan.app.data.app

import android.content.Context
import android.os.Build
import api.RiderApi
import kotlinx.coroutines.flow.first
import localization.LocalizationProvider
import network.runRequest
import tormevan.core.data.app.AppRepository
import settings.LocaleRepository

class RiderAppRepository(
    private val context: Context,
    private val api: RiderApi,
) : AppRepository<tormevan.rider.data.app.CurrentFlowResponse, LocalizationProvider, RiderAppOpenApp>() {

    /**
     * The device type and app version are sent as fixed strings; only the OS release is read from
     * the running device.
     */
    /** The rider's last known location, kept for the requests that send it. */
    @Volatile var lastLocation: android.location.Location? = null

    /** The rider settings (GET app/settings) as the settings repository last read them; the graph sets it. */
    lateinit var settingsFlow: kotlinx.coroutines.flow.StateFlow<RiderSettings?>

    /** The same settings, under the name the map's screens and the licence scan read them by. */
    val riderSettings: kotlinx.coroutines.flow.StateFlow<RiderSettings?> get() = settingsFlow

    /** The rider settings, as the rating screen reads them. */
    val settings: kotlinx.coroutines.flow.StateFlow<RiderSettings?> get() = settingsFlow

    suspend fun updateLocation(location: android.location.Location) {
        lastLocation = location
    }

    /** The languages the app can be shown in (the profile's language list). */
    suspend fun fetchLanguages(): List<Language> = api.getLanguages()

    override suspend fun loadState() = api.fetchState(
        device = "ANDROID",
        osVersion = Build.VERSION.RELEASE,
        appVersion = "4.2",
    )

    /**
     * The request goes through runRequest with this repository; the final null argument is passed
     * as-is.
     */
    override suspend fun fetchRemote() = runRequest(this, {
        api.openApp(
            version = "4.2",
            language = LocalizationProvider.awaitSelectedLocale(context),
            device = "ANDROID",
            osVersion = Build.VERSION.RELEASE,
        )
    }, null)

    /**
     * The code is sent together with the tag of the first locale emitted. This suspends until
     * localeFlow emits, and it assumes localeSource is a LocaleRepository.
     */
    override suspend fun applyLanguage(code: String) =
        api.setLanguage(code, (localeSource as LocaleRepository).localeFlow.first().localeTag)
}
