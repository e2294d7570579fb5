package app.cards

import app.uitext.UiText

/**
 * What the settings card (app.support2.UiComponentsKt.DrawSettingsCard) shows: the performance tip, a banner, the footer text
 * above or below the status row, the status and whether that row is active and enabled.
 */
class CardSettings(
    @JvmField val showPerformanceTip: Boolean,
    @JvmField val banner: String?,
    @JvmField val footerText: String,
    @JvmField val footerOnTop: Boolean,
    @JvmField val status: UiText,
    @JvmField val subtitle: Boolean,
    @JvmField val enabled: Boolean,
)
