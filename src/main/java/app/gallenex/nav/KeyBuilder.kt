package app.gallenex.nav

import androidx.lifecycle.ViewModel
import app.billing.BillingRepository
import app.navigation2.NavigationHost
import app.resources.Analytics2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tormevan.app.data.app.RiderSettings
import tormevan.app.data.user.Fleet

/**
 * The legal documents screen's view model (written from its callers in app/gallenex/nav): where its
 * navigation goes, the rider settings that hold the documents' link, and the rider's fleet whose
 * documents they are.
 */
class KeyBuilder(
    val navigator: NavigationHost,
    val settingsRepository: Analytics2,
    val fleet: BillingRepository,
) : ViewModel()

/** The legal documents' link and the e-mail they are sent to (written from its callers, the settings coroutines). */
data class EmailSettings(val url: String, val email: String)

/** The rider settings as last fetched. */
internal fun Analytics2.settings(): Flow<RiderSettings?> = settingsFlow()

/** The rider's fleet as the settings keep it. */
internal fun BillingRepository.getStatus(): Flow<Fleet> = flow { emit(Fleet(fetchId())) }

/** The legal documents' link: this version's terms link. */
internal val RiderSettings.galleNexUrl: String get() = termsLink.orEmpty()

/** The link of the e-mail settings' page: this version's policy link. */
internal val RiderSettings.emailSettingsUrl: String get() = policyLink.orEmpty()
