package screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The screens' helpers the Compose version's clicks call, written from their caller (unnamed.IndexClickFunction). */
object ScreenFunctions {
    /** The scope of [viewModel]'s work (its viewModelScope, cancelled when it is cleared). */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
