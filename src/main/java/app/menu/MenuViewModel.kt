package app.menu

import androidx.lifecycle.ViewModel
import app.settings.RiderSettingsRepository

/**
 * The Compose version's menu's view model, with the settings it reads (app.cache.CodeInputDispatcher
 * maps them to the menu's flags). Written from its caller: the first commit lacks it.
 */
class MenuViewModel(val settingsRepository: RiderSettingsRepository) : ViewModel()
