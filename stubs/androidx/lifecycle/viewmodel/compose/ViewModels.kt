// Stand-in for lifecycle-viewmodel-compose: the view-model store owner that Compose content gets its view models from, and viewModel().
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The owner the host of the content provides (a fragment, a back stack entry); none by default. */
val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf { null }

/** The view model of type [VM] in [owner]'s store, built by its default factory when missing. */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" },
): VM = ViewModelProvider(owner)[VM::class.java]
