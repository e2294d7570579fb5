// Stand-in for Compose foundation's functions under the minifier's short names, as compiled-form code calls them.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.cache
import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier

private fun modifierOf(args: Array<out Any?>): Modifier = args.firstOrNull { it is Modifier } as Modifier? ?: Modifier

/**
 * n always gives false here, unlike Compose's isSystemInDarkTheme, which follows the device's
 * night mode; b never calls its drawing block.
 */
object a_2 {
    /** background(modifier, color, shape). */
    @JvmStatic fun e(vararg args: Any?): Modifier = modifierOf(args)
    /** verticalScroll with its default mask. */
    @JvmStatic fun r(vararg args: Any?): Modifier = modifierOf(args)
    /** clickable(modifier, interactionSource, indication, enabled, label, role, onClick). */
    @JvmStatic fun j(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, label: String?, role: Any?, onClick: (() -> Unit)?): Modifier =
        if (onClick == null) modifier else modifier.then(ClickElement(enabled, onClick))
    /** clickable(modifier, enabled, label, onClick) with its default mask (bit 1: enabled). */
    @JvmStatic fun l(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.then(ClickElement(enabled || defaults and 1 != 0, onClick))
    /** Canvas(modifier, onDraw, composer, changed): draws nothing. */
    @JvmStatic fun b(vararg args: Any?) {}
    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults). */
    @JvmStatic fun c(vararg args: Any?) = imageNode(args[2] as? Modifier ?: Modifier, args[1] as String?)
    /** isSystemInDarkTheme: the app runs in the light theme here. */
    @JvmStatic fun n(composer: Composer): Boolean = false
    /** rememberScrollState(initial, defaults, composer). */
    @JvmStatic fun p(initial: Int, defaults: Int, composer: Composer): ScrollState = composer.cache(false) { ScrollState(if (defaults and 1 != 0) 0 else initial) }
}

/**
 * Gives the modifier back unchanged, so nothing takes focus, unlike Compose's focusable.
 */
object b_2 {
    /** focusable(interactionSource, modifier, enabled). */
    @JvmStatic fun a(interactionSource: Any?, modifier: Modifier, enabled: Boolean): Modifier = modifier
}
