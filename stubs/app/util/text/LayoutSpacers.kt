// Stand-in for Compose UI's empty Modifier (Modifier.Companion) under the name app.util.text.LayoutSpacers.INSTANCE.
package app.util.text

object LayoutSpacers {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
