/*
 * Turns a stored screen call back into a function of (Composer, Int), so that a screen composable
 * can be called again with the same argument. Each instance holds a kind number, a target object
 * and two flag ints. invoke switches on kind, casts target to the type that branch expects, and
 * passes it on with the stored flags. The view-model branches OR 1 into changedFlags and run it
 * through Recomposition.updateChangedFlags, then pass updateFlags as it is. The String branch
 * swaps those two roles. The constructors only fill these fields, so a mismatch between kind and
 * target shows up only when invoke runs.
 */
package unnamed

import account.AccountViewModel
import androidx.lifecycle.ViewModel
import app.cache.CodeInputViewModel
import common.ExtraScreens
import common.FeatureScreens
import common.MapScreens
import common.NotificationScreens
import common.SharedScreens
import common.ZoneScreens
import feedback.FeedbackViewModel
import group.GroupViewModel
import app.idverification.IdVerificationRequiredViewModel as IdentityViewModel
import kotlin.jvm.internal.D_2
import app.language.LanguageSelectViewModel as LanguageViewModel
import loyalty.LoyaltyViewModel
import app.ride2.VehicleMapViewModel as MapViewModel
import notifications.NotificationsViewModel
import onboarding.OnboardingViewModel
import parking.ParkingViewModel
import pass.PassViewModel
import payment.ui.PaymentMethodViewModel
import app.payment.PaymentViewModel as PaymentsViewModel
import app.profile.ProfileViewModel
import promocode.PromoCodeViewModel as PromoViewModel
import app.map2.RideHistoryDetailsViewModel as ReceiptViewModel
import app.invite.InviteViewModel as ReferralViewModel
import app.reservation.ReservationViewModel
import app.ride.RideViewModel
import app.support2.RideHistoryViewModel as RidesViewModel
import runtime.Composer
import runtime.Recomposition
import app.ride.state.ScanCodeViewModel as ScanViewModel
import screens.ScreenFunctions
import app.navigation.routes.SettingsViewModel
import startup.Coroutines
import supportnav.SupportViewModel
import trip.TripViewModel
import verification.VerificationViewModel
import app.wallet.WalletViewModel
import welcome.WelcomeViewModel
import zones.ZonesViewModel

/** Restart lambdas that re-invoke a screen composable with updated change flags. */
class ComposableContentLambda private constructor(
    val kind: Int,
    val target: Any,
    val changedFlags: Int,
    val updateFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The parameter order here differs from the primary constructor, with changedFlags first and
     * the String second. The kind is fixed at 18, so this instance always reaches the labelText
     * branch, which casts target to String.
     */
    constructor(changedFlags: Int, text: String, updateFlags: Int) : this(18, text, changedFlags, updateFlags)

    /**
     * kind comes last and is trusted as given. The caller must pair each view model with the kind
     * whose branch casts to its type, for example a WalletViewModel with 3 or a TripViewModel with
     * 28. Otherwise invoke throws ClassCastException later, not here.
     */
    constructor(viewModel: ViewModel, changedFlags: Int, updateFlags: Int, kind: Int) : this(kind, viewModel, changedFlags, updateFlags)

    /**
     * The incoming changed argument is never read; only the flags captured at construction reach
     * the screen. In every view-model branch the lowest bit is forced on before the update call.
     * For example, a stored changedFlags of 6 goes in as 7, and 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 through 28 have explicit branches. Every other value, including negatives and
        // anything above 28, falls to the else branch, which expects a FeedbackViewModel.
        when (kind) {
            0 -> LoyaltyComposables.LoyaltyHost(target as LoyaltyViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            1 -> Coroutines.welcomeScreen(target as WelcomeViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            2 -> ScreenFunctions.ridesScreen(target as RidesViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            3 -> ScreenFunctions.walletScreen(target as WalletViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            4 -> ScreenFunctions.profileScreen(target as ProfileViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            5 -> SharedScreens.settingsScreen(target as SettingsViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            6 -> FeatureScreens.supportScreen(target as SupportViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            7 -> D_2.d(target as CodeInputViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            8 -> ScreenFunctions.promoScreen(target as PromoViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            9 -> SharedScreens.parkingScreen(target as ParkingViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            10 -> ZoneScreens.zonesScreen(target as ZonesViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            11 -> ScreenFunctions.referralScreen(target as ReferralViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            12 -> NotificationScreens.notificationsScreen(target as NotificationsViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            13 -> MapScreens.mapScreen(target as MapViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            14 -> SharedScreens.paymentsScreen(target as PaymentsViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            15 -> FeatureScreens.identityScreen(target as IdentityViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            16 -> ScreenFunctions.languageScreen(target as LanguageViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            17 -> D_2.E(target as AccountViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            // Text variant: the first int is an argument, the second carries the change flags
            18 -> ScreenFunctions.labelText(target as String, changedFlags, composer, Recomposition.updateChangedFlags(updateFlags or 1))
            // The numbering continues past the text variant at 18, so kinds 19 to 28 are
            // view-model screens again and follow the same flag handling as 0 to 17.
            19 -> FeatureScreens.onboardingScreen(target as OnboardingViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            20 -> ScreenFunctions.rideScreen(target as RideViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            21 -> D_2.o(target as ReceiptViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            22 -> ExtraScreens.scanScreen(target as ScanViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            23 -> ScreenFunctions.passScreen(target as PassViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            24 -> SharedScreens.groupScreen(target as GroupViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            25 -> FeatureScreens.reservationScreen(target as ReservationViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            26 -> ScreenFunctions.paymentMethodScreen(target as PaymentMethodViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            27 -> D_2.w(target as VerificationViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            // 28 is the highest explicit kind. Adding a new screen means giving it a new number
            // here, because anything unmatched goes to the feedback screen instead of failing.
            28 -> ScreenFunctions.tripScreen(target as TripViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
            else -> ExtraScreens.feedbackScreen(target as FeedbackViewModel, composer, Recomposition.updateChangedFlags(changedFlags or 1), updateFlags)
        }
    }
}
