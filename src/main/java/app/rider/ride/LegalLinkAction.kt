/*
 * Opens either the terms or the privacy policy through the given callback. Code 0 chooses the
 * terms and any other code the policy, and the title comes from translations.
 */
package app.rider.ride

import translations.Translations
import kotlin.jvm.internal.Lambda
import settings.LocaleRepository.AppLocale
import tormevan.app.data.app.RiderSettings

internal class LegalLinkAction(
    private val onOpenLink: (LegalLink) -> Unit,
    private val settings: RiderSettings,
    private val locale: AppLocale,
    private val translations: Translations,
    private val action: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // A missing link becomes an empty string and is passed with the locale's language
                // code to Ud.p_2.s, whose result is the link that gets opened.
                val url = settings.termsLink ?: ""
                onOpenLink(LegalLink(Ud.p_2.s(url, locale.languageCode), translations.get("terms.title")))
            }
            else -> {
                val url = settings.policyLink ?: ""
                onOpenLink(LegalLink(Ud.p_2.s(url, locale.languageCode), translations.get("policy.title")))
            }
        }
    }
}
