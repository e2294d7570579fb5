/*
 * Forwards content's translation lookups to localization.translate.
 */
package i18n

import translations.Translations

/**
 * A text of a screen's translations by key, as compiled-form content reads it (with its composer). Written
 * from its caller (unnamed.SubscriptionsContentLambda): the first commit lacks it.
 */
object TranslationText {
    /**
     * The composer is never read; the result is translations[key].
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun translate(translations: Translations, key: String, composer: H0.m_2): String = localization.translate(translations, key)
}
