// Stand-in for a minifier-merged facade of Compose helpers under the name app.media.ComposeUtils: SystemBarColor and
// SystemBarsEffect (the system UI controller's bar colours; this renderer has no bars, so they do nothing) and translate
// (the text of a key in the given strings, as the screens' localized-string helper reads it).
package app.media

import androidx.compose.runtime.Composer
import app.settings.StringResources

object ComposeUtils {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SystemBarColor(color: Long, darkIcons: Boolean, navigationBars: Boolean, transform: Any?, composer: Composer, changed: Int, defaults: Int) {}

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SystemBarsEffect(composer: Composer, changed: Int) {}

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun translate(strings: StringResources, key: String, composer: Composer): String = strings.getString(key)

    /** Compose runtime's invalidApplier: a layout node built under a composer without the UI applier. */
    @JvmStatic fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun throwInvalidApplier(): Nothing = invalidApplier()

    /** A sheet's header text (text, modifier, enabled; composer, changed bits, defaults): it shows the text. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun headerText(text: String, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material.Text(text, modifier ?: androidx.compose.ui.Modifier)

    /** Kotlin's Throwable.addSuppressed, as app.support2.UiComponentsKt's closeFinally calls it. */
    @JvmStatic fun addSuppressedThrowable(cause: Throwable, suppressed: Throwable) = cause.addSuppressed(suppressed)
}
