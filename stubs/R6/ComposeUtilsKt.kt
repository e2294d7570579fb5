// Stand-in for a shrinker-merged facade of composables under the name R6.ComposeUtilsKt, as compiled-form content calls it: the Compose version's language settings screen.
package R6

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.ClickableListItem
import app.language.LanguageSelectViewModel
import app.language.ScreenActionFunction
import localization.LocalizedStrings

object ComposeUtilsKt {
    /** The language settings: each language a control (the selected one marked), then the save button ([viewModel] null: the screen's own). */
    @Composable
    @JvmStatic
    fun drawLanguageSettings(viewModel: LanguageSelectViewModel?, composer: Composer, changed: Int, mask: Int) {
        val vm = viewModel ?: hiltViewModel<LanguageSelectViewModel>()
        val state = vm.uiState.collectAsState().value
        Column {
            Text(LocalizedStrings.get("profile.option.language"))
            for (item in state.languages.orEmpty()) {
                val language = item as ClickableListItem
                val selected = language.id == state.selectedLanguageCode
                Button({ language.onClick.invoke() }) { Text((if (selected) "(x) " else "") + language.text) }
            }
            if (state.showSaveButton) Button({ ScreenActionFunction(1, vm)() }, enabled = !state.saveButtonLoading) { Text(LocalizedStrings.get("profile.save")) }
        }
    }
}
