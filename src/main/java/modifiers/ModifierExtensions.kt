package modifiers

import androidx.compose.ui.Modifier

/** The Compose version's modifier steps as its compiled-form content calls them. */
object ModifierExtensions {
    /** A sheet's decoration (its background and shadow, drawn by nothing here). */
    @JvmStatic fun decorate(modifier: Modifier): Modifier = modifier
}
