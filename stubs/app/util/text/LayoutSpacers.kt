// Stand-in for Compose UI's empty Modifier (Modifier.Companion) under the name app.util.text.LayoutSpacers.INSTANCE.
package app.util.text

object LayoutSpacers : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    /** The empty Modifier as Java files name it (app.support2.UiComponentsKt): this object, which is the empty Modifier. */
    @JvmField val Instance: LayoutSpacers = this
}
