package app.settings

import android.os.Build
import app.resources.Analytics2
import app.logging.LoggerFactory
import app.navigation.typecast.Dispatcher
import app.network.fetch.ResponseFetcher
import app.support2.createMainScope
import app.support2.delayFor
import app.support2.versionName
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tormevan.app.data.app.RiderSettings

abstract class RiderSettingsRepository {

    lateinit var scope: Dispatcher

    val lazyFlow by lazy {
        flow<RiderSettings> {
            // Retry every five seconds until the settings have been emitted
            while (!collectSettings(this)) {
                delayFor(5000L)
            }
        }
            .stateIn(
                scope = createMainScope(scope),
                started = SharingStarted.Lazily,
                initialValue = null,
            )
    }

    /** The settings as last fetched (null until then), under the name the map screen calls. */
    fun settingsFlow() = lazyFlow

    /** [settingsFlow] under the name the Compose version's invite screen reads it. */
    fun settings() = lazyFlow

    /**
     * Returns true only after the settings were emitted; a failed fetch or cast yields false so
     * the flow retries.
     */
    suspend fun collectSettings(collector: FlowCollector<RiderSettings>): Boolean {
        try {
            val settings = ResponseFetcher({
                // Only works when the concrete subclass also implements Analytics2; otherwise the
                // cast throws and is reported as a failure.
                val repository = this as Analytics2
                repository.settingsApi.getSettings(
                    "ANDROID",
                    Build.VERSION.RELEASE,
                    versionName(repository.appContext),
                )
            }, scope).resultFlow.first() as RiderSettings
            collector.emit(settings)
        } catch (e: Exception) {
            LoggerFactory.instance.reportError()
            return false
        }
        return true
    }
}
