/*
 * Groups Java-callable screen entry points into several Kotlin objects. Each function is keyed by
 * the view model or state type it takes and carries the Composer, changed bits and defaults of a
 * composable call. @JvmStatic turns each into a static method, so Java calls
 * ComposeScreens.rideMapScreen(...) without going through INSTANCE. editProfileScreen is the only
 * one that hands its arguments on, passing all four unchanged to EditProfileScreen.
 */
package app.support2

import androidx.compose.runtime.Composer
import app.belrevo.BelreVoLocationViewModel
import app.dialog.CancelReservationViewModel
import app.taxi.nav.MapViewModel
import app.map2.RideHistoryDetailsViewModel
import app.ridehistory.routes.KeyBuilder
import app.ridemap.RideMapViewModel
import app.taxi.nav.TaxiMapViewModel
import app.talmetra.TutorialState
import app.wallet.WalletViewModel
import app.wrongemail.nav.WrongEmailViewModel
import photo.MelnoTixPhotoViewModel
import zoneinfo.ZoneInfoViewModel

/*
 * The Compose version's screens by their view model, in compiled form (view model, composer,
 * changed bits, defaults), under the names app.talmetra.FeedbackContentLambda calls them by (written
 * from it). The first commit lacks their content, and Compose is a renderer here: they draw nothing.
 */

object ComposeScreens {
    /**
     * Takes a TutorialState rather than a view model, unlike every other entry point in these
     * objects.
     */
    @JvmStatic fun rideStatusBanner(state: TutorialState, composer: Composer, changed: Int, defaults: Int) {}
    /**
     * Its parameter is CancelReservationViewModel, the same type ReserveCancelAlert resolves
     * through hiltViewModel.
     */
    @JvmStatic fun reserveCancelAlert(viewModel: CancelReservationViewModel, composer: Composer, changed: Int, defaults: Int) {}
    @JvmStatic fun rideMapScreen(viewModel: RideMapViewModel, composer: Composer, changed: Int, defaults: Int) {}
    @JvmStatic fun zoneInfoScreen(viewModel: ZoneInfoViewModel, composer: Composer, changed: Int, defaults: Int) {}
}

object ComposeScreenUtils {
    @JvmStatic fun profileScreen(viewModel: MelnoTixPhotoViewModel, composer: Composer, changed: Int, defaults: Int) {}
    /** The invite screen ([EditProfileScreen]). */
    @JvmStatic fun editProfileScreen(viewModel: app.invite.InviteViewModel, composer: Composer, changed: Int, defaults: Int) =
        EditProfileScreen(viewModel, composer, changed, defaults)
}

object ScreenUtils {
    @JvmStatic fun belreVoLocationScreen(viewModel: BelreVoLocationViewModel, composer: Composer, changed: Int, defaults: Int) {}
    /**
     * KeyBuilder is the same view model type that RideHistoryScreen takes and reads its rides
     * from.
     */
    @JvmStatic fun rideHistoryScreen(viewModel: KeyBuilder, composer: Composer, changed: Int, defaults: Int) {}
    /**
     * This MapViewModel is app.taxi.nav's, the same type that ScreenHelpers.DriverRideScreen
     * receives.
     */
    @JvmStatic fun driverScreen(viewModel: MapViewModel, composer: Composer, changed: Int, defaults: Int) {}
}

object HistoryScreens {
    @JvmStatic fun rideHistoryDetailsScreen(viewModel: RideHistoryDetailsViewModel, composer: Composer, changed: Int, defaults: Int) {}
}

object DualScreen {
    /**
     * Takes TaxiMapViewModel, a different type from the MapViewModel that driverScreen takes.
     */
    @JvmStatic fun scheduleScreen(viewModel: TaxiMapViewModel, composer: Composer, changed: Int, defaults: Int) {}
}

object ComposeUtils {
    @JvmStatic fun walletScreen(viewModel: WalletViewModel, composer: Composer, changed: Int, defaults: Int) {}
}

object AlertScreens {
    @JvmStatic fun wrongEmailAlert(viewModel: WrongEmailViewModel, composer: Composer, changed: Int, defaults: Int) {}
}
