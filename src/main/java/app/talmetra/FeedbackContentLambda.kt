/*
 * Wraps a screen composable in Compose's (Composer, Int) lambda shape so the screen can be called
 * again with the arguments it was built with. The constructor stores a kind selector, two integers
 * and a target. invoke switches on kind across thirty branches, and the chosen method casts target
 * to the type that screen expects before calling it. For screen kinds, count is forwarded as the
 * change-bit argument and flags as the following argument. For kind 3, count is a slot length in
 * minutes and target is a callback.
 */
package app.talmetra

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.cancelsubscription.CancelSubscriptionViewModel
import photo.MelnoTixPhotoViewModel
import app.dialog.CancelReservationViewModel
import app.taxi.nav.MapViewModel as DriverViewModel
import app.invite.InviteViewModel
import app.launch.LaunchViewModel
import app.taxi.nav.PaymentViewModel as PayViewModel
import app.payment.PaymentViewModel
import app.rating.RateRideViewModel
import app.rental.booking.RentCalendarViewModel
import app.rental.carlist.RentalCarListViewModel
import app.belrevo.BelreVoLocationViewModel
import app.reservation.ReservationViewModel
import app.ridehistory.routes.KeyBuilder as RideHistoryViewModel
import app.map2.RideHistoryDetailsViewModel
import app.ridemap.RideMapViewModel
import app.fenbetro.FenbeTroViewModel as SaveCardViewModel
import app.taxi.nav.TaxiMapViewModel as ScheduleViewModel
import app.support2.RideScreenUtils
import app.navigation.routes.SettingsViewModel
import app.startride.StartRideViewModel
import tormevan.app.features.subscription.SubscriptionViewModel
import app.support2.AlertScreens
import app.support2.AppHelpers
import app.support2.ComposableLambdas
import app.support2.ComposeScreenUtils
import app.support2.ComposeScreens
import app.support2.ComposeUtils
import app.support2.ComposeWidgets
import app.support2.DualScreen
import app.support2.HistoryScreens
import app.support2.ScreenUtils
import app.taxi.nav.TaxiViewModel as TaxiRouteViewModel
import app.tutorial.TutorialViewModel
import app.ui.dialog.DialogViewModel
import zoneinfo.ZoneInfoViewModel
import app.wallet.WalletViewModel
import app.webpayment.WebPaymentViewModel
import app.wrongemail.nav.WrongEmailViewModel
import kotlin.jvm.internal.Lambda

// Re-runs a screen composable for its view model; kind 3 renders the time slot picker instead.
class FeedbackContentLambda private constructor(
    val kind: Int,
    val count: Int,
    val flags: Int,
    val target: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds the kind 3 entry: count is the slot length in minutes, flags goes to the picker as
     * its third argument, and onSelect becomes the target that is handed to the picker.
     */
    constructor(count: Int, flags: Int, onSelect: (Int) -> Unit) : this(3, count, flags, onSelect)

    /**
     * Builds a screen entry. kind must match the view model's class, because the selected branch
     * casts target to one specific type, and a mismatched pair fails with ClassCastException when
     * it is invoked.
     */
    constructor(viewModel: ViewModel, count: Int, flags: Int, kind: Int) : this(kind, count, flags, viewModel)

    /**
     * Kind 0 casts target to TutorialState rather than to a view model class.
     */
    private fun rideStatusBanner(composer: Composer, bits: Int) {
        // count or 1 sets bit 0 of the change mask, the bit Compose uses to force a call to run,
        // and updateChangedFlags adjusts the remaining bits. Every screen branch below follows
        // this same pattern.
        ComposeScreens.rideStatusBanner(target as TutorialState, composer, updateChangedFlags(count or 1), flags)
    }

    private fun rateRideDialog(composer: Composer, bits: Int) {
        RideScreenUtils.rateRideDialog(target as RateRideViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun calendar(composer: Composer, bits: Int) {
        RideScreenUtils.calendar(target as RentCalendarViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * Kind 3 draws the picker here instead of delegating, so it does its own skip check and
     * remembering. The slot list holds 1440 / count indexes from 0: count 15 gives 0..95 (96
     * entries), and count 7 gives 205 entries because the division truncates. Any count above 1440
     * yields an empty list, and count 0 throws ArithmeticException.
     */
    private fun scheduledTimePicker(composer: Composer, bits: Int) {
        // A masked value of exactly 2 is the Compose pattern for a call that is neither forced nor
        // changed. In that case, if the composer allows skipping, the previous output is kept.
        if ((bits and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // one entry per `count`-minute slot of a day
        val minutes = (0..1440 / count - 1).toList()
        val modifier = Modifier.fillMaxWidth(1f)
        // The replaceable group brackets the remembered mapper so that its slot in the composition
        // stays in place across recompositions.
        composer.startReplaceableGroup(669194710)
        val changed = composer.changed(count)
        // The mapper is rebuilt only when count differs from the last composition or nothing has
        // been stored yet. Otherwise the picker keeps receiving the same function instance.
        var onSelected = composer.rememberedValue()
        if (changed || onSelected === Composer.Empty) {
            // Converts a slot index into minutes from the start of the day: with count 15, index 4
            // gives 60.
            onSelected = fun(it: Int) = count * it
            composer.updateRememberedValue(onSelected)
        }
        // Must stay paired with startReplaceableGroup above, or the composer's groups go out of
        // balance.
        composer.endReplaceableGroup()
        // The picker receives the full-width modifier, the index-to-minutes mapper, flags, the
        // target callback and the slot list.
        ComposeWidgets.scheduledTimePicker(modifier, onSelected as (Int) -> Int, flags, target as (Int) -> Unit, minutes, null, composer, 32774, 32)
    }

    private fun dialogContent(composer: Composer, bits: Int) {
        AppHelpers.dialogContent(target as DialogViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun carList(composer: Composer, bits: Int) {
        RideScreenUtils.carList(target as RentalCarListViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun belreVoLocationScreen(composer: Composer, bits: Int) {
        ScreenUtils.belreVoLocationScreen(target as BelreVoLocationViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun profileScreen(composer: Composer, bits: Int) {
        ComposeScreenUtils.profileScreen(target as MelnoTixPhotoViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun reserveRideAlert(composer: Composer, bits: Int) {
        AppHelpers.reserveRideAlert(target as ReservationViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun reserveCancelAlert(composer: Composer, bits: Int) {
        ComposeScreens.reserveCancelAlert(target as CancelReservationViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * RideHistoryViewModel is an import alias of app.ridehistory.routes.KeyBuilder, so kind 10
     * expects that class.
     */
    private fun rideHistoryScreen(composer: Composer, bits: Int) {
        ScreenUtils.rideHistoryScreen(target as RideHistoryViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * Kind 11 renders HistoryScreens.rideHistoryDetailsScreen with a RideHistoryDetailsViewModel
     * from app.map2.
     */
    private fun legacyRideHistoryScreen(composer: Composer, bits: Int) {
        HistoryScreens.rideHistoryDetailsScreen(target as RideHistoryDetailsViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun editProfileScreen(composer: Composer, bits: Int) {
        ComposeScreenUtils.editProfileScreen(target as InviteViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * SaveCardViewModel is an import alias of app.fenbetro.FenbeTroViewModel.
     */
    private fun fenbeTroAlert(composer: Composer, bits: Int) {
        AppHelpers.fenbeTroAlert(target as SaveCardViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun rideMapScreen(composer: Composer, bits: Int) {
        ComposeScreens.rideMapScreen(target as RideMapViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun launchInScope(composer: Composer, bits: Int) {
        RideScreenUtils.launchInScope(target as LaunchViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun startRideScreen(composer: Composer, bits: Int) {
        RideScreenUtils.startRideScreen(target as StartRideViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun cancelSubscriptionAlert(composer: Composer, bits: Int) {
        AppHelpers.cancelSubscriptionAlert(target as CancelSubscriptionViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun settingsScreen(composer: Composer, bits: Int) {
        RideScreenUtils.settingsScreen(target as SettingsViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * Kind 19 uses app.payment.PaymentViewModel. Kind 26 uses PayViewModel, an alias of
     * app.taxi.nav.PaymentViewModel, which is a different class, so the two kinds are not
     * interchangeable.
     */
    private fun paymentScreen(composer: Composer, bits: Int) {
        RideScreenUtils.paymentScreen(target as PaymentViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * TaxiRouteViewModel is an import alias of app.taxi.nav.TaxiViewModel.
     */
    private fun taxiScreen(composer: Composer, bits: Int) {
        RideScreenUtils.taxiScreen(target as TaxiRouteViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun subscriptionScreen(composer: Composer, bits: Int) {
        RideScreenUtils.subscriptionScreen(target as SubscriptionViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * ScheduleViewModel is an import alias of app.taxi.nav.TaxiMapViewModel.
     */
    private fun scheduleScreen(composer: Composer, bits: Int) {
        DualScreen.scheduleScreen(target as ScheduleViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun tutorialScreen(composer: Composer, bits: Int) {
        ComposableLambdas.tutorialScreen(target as TutorialViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun walletScreen(composer: Composer, bits: Int) {
        ComposeUtils.walletScreen(target as WalletViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun webPaymentScreen(composer: Composer, bits: Int) {
        RideScreenUtils.webPaymentScreen(target as WebPaymentViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * Expects app.taxi.nav.PaymentViewModel through the PayViewModel alias, not the class that
     * kind 19 uses.
     */
    private fun payScreen(composer: Composer, bits: Int) {
        RideScreenUtils.payScreen(target as PayViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun wrongEmailAlert(composer: Composer, bits: Int) {
        AlertScreens.wrongEmailAlert(target as WrongEmailViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    private fun zoneInfoScreen(composer: Composer, bits: Int) {
        ComposeScreens.zoneInfoScreen(target as ZoneInfoViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * This is the fallback branch: any kind outside 0..28, including negatives, ends up here.
     * DriverViewModel is an import alias of app.taxi.nav.MapViewModel.
     */
    private fun driverScreen(composer: Composer, bits: Int) {
        ScreenUtils.driverScreen(target as DriverViewModel, composer, updateChangedFlags(count or 1), flags)
    }

    /**
     * changed is the mask Compose passes on this call. The kind 3 branch tests it for skipping,
     * while the screen branches take their mask from the stored count.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds are fixed integers that must agree with the code creating these lambdas;
        // renumbering a branch changes which screen an existing kind shows.
        when (kind) {
            0 -> rideStatusBanner(composer, changed)
            1 -> rateRideDialog(composer, changed)
            2 -> calendar(composer, changed)
            3 -> scheduledTimePicker(composer, changed)
            4 -> dialogContent(composer, changed)
            5 -> carList(composer, changed)
            6 -> belreVoLocationScreen(composer, changed)
            7 -> profileScreen(composer, changed)
            8 -> reserveRideAlert(composer, changed)
            9 -> reserveCancelAlert(composer, changed)
            10 -> rideHistoryScreen(composer, changed)
            11 -> legacyRideHistoryScreen(composer, changed)
            12 -> editProfileScreen(composer, changed)
            13 -> fenbeTroAlert(composer, changed)
            14 -> rideMapScreen(composer, changed)
            15 -> launchInScope(composer, changed)
            16 -> startRideScreen(composer, changed)
            17 -> cancelSubscriptionAlert(composer, changed)
            18 -> settingsScreen(composer, changed)
            19 -> paymentScreen(composer, changed)
            20 -> taxiScreen(composer, changed)
            21 -> subscriptionScreen(composer, changed)
            22 -> scheduleScreen(composer, changed)
            23 -> tutorialScreen(composer, changed)
            24 -> walletScreen(composer, changed)
            25 -> webPaymentScreen(composer, changed)
            26 -> payScreen(composer, changed)
            27 -> wrongEmailAlert(composer, changed)
            28 -> zoneInfoScreen(composer, changed)
            else -> driverScreen(composer, changed)
        }
    }
}
