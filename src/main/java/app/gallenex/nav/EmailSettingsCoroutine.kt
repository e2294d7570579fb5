/*
 * Suspending task that reads the first non-null settings and the first fleet status, then reports
 * the email settings URL with the email.
 */
package app.gallenex.nav

import textutil.StringBuilderUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class EmailSettingsCoroutine(
    private val receiver: KeyBuilder,
    private val onResult: (EmailSettings) -> Unit,
    private val email: String
) {
    suspend operator fun invoke() {

        // Null emissions are skipped, so this suspends until real settings arrive.
        val settings = receiver.settingsRepository.settings().filterNotNull().first()
        val status = receiver.fleet.getStatus().first()

        // The URL is the settings base URL combined with the status id.
        val url = StringBuilderUtils.combine(settings.emailSettingsUrl, status.id)

        onResult(
            EmailSettings(url, email)
        )
    }
}
