package common

import androidx.compose.runtime.Composer
import app.idverification.IdVerificationRequiredViewModel
import onboarding.OnboardingViewModel
import app.reservation.ReservationViewModel
import supportnav.SupportViewModel

/** Screens of the Compose version that unnamed.ComposableContentLambda re-runs. Written from it. */
object FeatureScreens {
    /** The Compose version's support screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun supportScreen(viewModel: SupportViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's identity check screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun identityScreen(viewModel: IdVerificationRequiredViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's onboarding screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun onboardingScreen(viewModel: OnboardingViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's reservation screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun reservationScreen(viewModel: ReservationViewModel, composer: Composer, changed: Int, defaults: Int) {}
}
