/*
 * Provides the content of the scheduled ride route. It looks up the back stack entry of homeRoute
 * and gets a TaxiMapViewModel from that entry through a Hilt factory. It then shows
 * ScheduleSelector with that view model. Since the view model is keyed to the home entry, it lives
 * as long as that entry rather than this route's entry. Selections go to a NavEntryAction built on
 * the nav controller.
 */
package app.schedule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.NavEntryAction
import app.navigation2.LocalNavController
import app.rider.ui.ScheduleSelector
import app.taxi.nav.TaxiMapViewModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Scheduled ride route content. Uses the [TaxiMapViewModel] scoped to the home back stack entry.
 */
object ScheduledRideRoute : Lambda<Unit>(4), Function4<ColumnScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val navController = composer.consume(LocalNavController)
        // remember(entry) { navController.getBackStackEntry("homeRoute") }
        composer.startReplaceableGroup(-149066112)
        // The lookup is remembered and redone only when entry changes. getBackStackEntry fails
        // when homeRoute is not on the back stack, so this route expects to be opened above the
        // home route.
        val entryChanged = composer.changed(entry)
        var homeEntry = composer.rememberedValue()
        if (entryChanged || homeEntry === Composer.Empty) {
            homeEntry = navController.getBackStackEntry("homeRoute")
            composer.updateRememberedValue(homeEntry)
        }
        val homeBackStackEntry = homeEntry as NavBackStackEntry
        composer.endReplaceableGroup()
        // hiltViewModel scoped to the home entry
        composer.startReplaceableGroup(1890788296)
        val factory = createHiltViewModelFactory(homeBackStackEntry, composer)
        composer.startReplaceableGroup(1729797275)
        // The home entry's default creation extras are used when it provides them; otherwise the
        // extras are empty.
        val extras = if (homeBackStackEntry is HasDefaultViewModelProviderFactory) {
            homeBackStackEntry.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // Passing homeBackStackEntry as the owner stores the view model in the home entry's store.
        val viewModel = viewModel(TaxiMapViewModel::class.java, homeBackStackEntry, null, factory, extras, composer)
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The state is null, and the changed flags are the constants 8 and 4 rather than values
        // derived from the incoming changed.
        ScheduleSelector(
            viewModel = viewModel,
            onSelect = NavEntryAction(navController, 5),
            state = null,
            composer = composer,
            changed = 8,
            forceRecomposeFlags = 4,
        )
    }
}
