/*
 * Gathers static entry points that click handlers call by reference: one returns a view model's
 * coroutine scope, ten screen functions take a view model with the composer, changed bits and
 * defaults mask, and one draws a label. Each is @JvmStatic, so callers compiled for the JVM reach
 * it as a plain static method on ScreenFunctions rather than through INSTANCE. The screen
 * functions have empty bodies, so a restart that re-runs one emits no UI and reads nothing from
 * the view model it is given. Since scopeOf hands out the view model's own scope, work launched in
 * it outlives the screen that started it and is tied to the view model instead.
 */
package screens

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileViewModel
import app.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import app.language.LanguageSelectViewModel
import pass.PassViewModel
import payment.ui.PaymentMethodViewModel
import promocode.PromoCodeViewModel
import app.invite.InviteViewModel
import app.ride.RideViewModel
import app.support2.RideHistoryViewModel
import trip.TripViewModel

/** The screens' helpers the Compose version's clicks call, written from their caller (unnamed.IndexClickFunction). */
object ScreenFunctions {
    /** The scope of [viewModel]'s work (its viewModelScope, cancelled when it is cleared). */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The Compose version's ride history screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun ridesScreen(viewModel: RideHistoryViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's wallet screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun walletScreen(viewModel: WalletViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's profile screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun profileScreen(viewModel: ProfileViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's promo code screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun promoScreen(viewModel: PromoCodeViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's referral screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun referralScreen(viewModel: InviteViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's language screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun languageScreen(viewModel: LanguageSelectViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's ride screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun rideScreen(viewModel: RideViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's pass screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun passScreen(viewModel: PassViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's payment method screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun paymentMethodScreen(viewModel: PaymentMethodViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's trip screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun tripScreen(viewModel: TripViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** A label of the Compose version as its restart lambda re-runs it: shows the text. */
    @JvmStatic
    fun labelText(text: String, style: Int, composer: Composer, changed: Int) {
        // This is the Material Text, not Material3, so its default color and typography come from
        // the Material theme in scope; style is not passed on, so every style value draws the same
        // text.
        androidx.compose.material.Text(text)
    }
}
