// Stand-in for hilt-navigation-compose: hiltViewModel() gets the view model from the content's owner, whose default factory is the app's graph.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * There is no key parameter here, unlike hilt-navigation-compose.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" },
): VM = viewModel(owner)
