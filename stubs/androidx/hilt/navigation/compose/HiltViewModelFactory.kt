// Stand-in for hilt-navigation-compose's createHiltViewModelFactory (in the compiled form, with the composer): the
// factory of a back stack entry's view models, the app's graph (its default factory).
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

@Suppress("UNUSED_PARAMETER")
fun createHiltViewModelFactory(navBackStackEntry: NavBackStackEntry, composer: Composer): ViewModelProvider.Factory =
    navBackStackEntry.defaultViewModelProviderFactory
