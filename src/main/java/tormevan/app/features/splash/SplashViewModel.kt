/*
 * Runs the splash start-up sequence and sets loading to false once it has chosen where to
 * navigate. Localization is set up first, then the repository fetches and publishes its data.
 * After that, the published locale decides whether a required update blocks the start. Otherwise
 * the stored state picks between the login screen and the main drawer.
 */
package tormevan.app.features.splash

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.maxmotion.gourban.app.R
import common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import localization.LocalizationProvider
import tormevan.app.data.app.RiderAppRepository
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialog
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs
import tracking.Tracker

class SplashViewModel(
    private val repository: RiderAppRepository,
    private val tracker: Tracker,
) : BaseViewModel() {
    /**
     * Passed unchanged to the locale lookup, and still null unless something sets it before
     * start-up runs.
     */
    internal var context: Context? = null
    /**
     * The splash fragment reads and sets this flag, so it does not launch start-up again when its
     * view is recreated.
     */
    internal var initStarted: Boolean = false
    /**
     * Starts true so the progress bar shows at once; each navigation path below sets it false
     * before navigating.
     */
    internal var loading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    companion object {
        internal fun startInitialization(model: SplashViewModel) {
            with(model) {
                viewModelScope.launch {
                    repository.initLocalization(LocalizationProvider.awaitSelectedLocale(context))
                    repository.fetchAndPublish()
                    // An update that the server requires stops the start at the update dialog.
                    repository.locale.value?.takeIf { it.updateRequired }?.let {
                        loading.value = false
                        return@launch navigate(MandatoryUpdateDialog.directions(R.id.action_splashFragment_to_mandatoryUpdateDialog, MandatoryUpdateDialogArgs(it.updateLink.orEmpty())))
                    }
                    val flow = repository.loadState().flow
                    loading.value = false
                    // A null flow from the loaded state sends the user to login; any other value
                    // opens the navigation drawer.
                    navigate(ActionOnlyNavDirections(if (flow == null) R.id.action_splashFragment_to_loginFragment else R.id.action_splashFragment_to_navigationDrawerFragment))
                }
            }
        }
    }
}
