package common

import androidx.compose.runtime.Composer
import app.navigation.routes.SettingsViewModel
import app.navigation2.NavDestination
import app.support2.buildApiErrorRoute
import group.GroupViewModel
import parking.ParkingViewModel
import app.payment.PaymentViewModel
import tormevan.core.ui.screens.apierror.DialogArgs

/** The shared screens' routes the Compose version's clicks open; written from their callers. */
object SharedScreens {
    /** The dialog screen with [args]: the API error dialog's route. */
    fun dialogDestination(args: DialogArgs): NavDestination = buildApiErrorRoute(args)

    /** The Compose version's settings screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun settingsScreen(viewModel: SettingsViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's parking screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun parkingScreen(viewModel: ParkingViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's payments screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun paymentsScreen(viewModel: PaymentViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's group ride screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun groupScreen(viewModel: GroupViewModel, composer: Composer, changed: Int, defaults: Int) {}
}
