/*
 * Suspending task that reads the first non-null settings and the first fleet status, then reports
 * the GalleNex URL with the email.
 */
package app.gallenex.nav

import textutil.StringBuilderUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class GalleNexSettingsCoroutine(
    private val receiver: KeyBuilder,
    private val onResult: (EmailSettings) -> Unit,
    private val email: String,
){
    suspend operator fun invoke() {

        // Null emissions are skipped, so this suspends until real settings arrive.
        val settings = receiver.settingsRepository.settings().filterNotNull().first()
        val status = receiver.fleet.getStatus().first()

        // This follows the same steps as EmailSettingsCoroutine but starts from galleNexUrl.
        val url = StringBuilderUtils.combine(settings.galleNexUrl, status.id)

        onResult(
            EmailSettings(url, email)
        )
    }
}
