package app.rider.ride

import i18n.Translations
import kotlin.jvm.internal.Lambda
import locale.AppLocale
import tormevan.rider.data.app.RiderSettings

/**
 * Code 0 opens the terms link; any other code opens the privacy policy.
 */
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
                // A missing URL becomes an empty string, and the locale's language code is still
                // passed along with it.
                val url = settings.termsUrl ?: ""
                onOpenLink(LegalLink(Ud.p_2.s(url, locale.languageCode), translations.get("terms.title")))
            }
            else -> {
                val url = settings.privacyPolicyUrl ?: ""
                onOpenLink(LegalLink(Ud.p_2.s(url, locale.languageCode), translations.get("policy.title")))
            }
        }
    }
}
