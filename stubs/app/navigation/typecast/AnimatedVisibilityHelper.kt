// Stand-in for hilt-navigation-compose's hiltViewModel pieces under the minifier's facade app.navigation.typecast.AnimatedVisibilityHelper,
// for the P3 back stack entries: the entry's view model factory (the app's graph) and the view model of a class in the entry's store.
package app.navigation.typecast

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.defaultFactory

object AnimatedVisibilityHelper {
    /** createHiltViewModelFactory(entry): the application's view model factory for [owner]. */
    @JvmStatic fun viewModelFactory(owner: P3.n_2, composer: Composer): ViewModelProvider.Factory =
        defaultFactory(composer.consume(LocalContext).applicationContext, owner)

    /** viewModel(modelClass, owner, key, factory, extras): the view model of that class in the entry's store, built by the factory when missing. */
    @JvmStatic fun <VM : ViewModel> viewModel(
        modelClass: Class<VM>, owner: P3.n_2, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer,
    ): VM = androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory, extras, composer)
}
