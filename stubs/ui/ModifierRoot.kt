// Stand-in for Compose UI's empty Modifier (the Modifier companion) under the readable name ui.ModifierRoot.
package ui

object ModifierRoot {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
