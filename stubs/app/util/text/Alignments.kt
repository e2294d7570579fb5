// Stand-in for Compose UI's Alignment.Top (a row's default vertical alignment) under the facade app.util.text.Alignments.
package app.util.text

object Alignments {
    @JvmField val verticalDefault: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
    /** The column's horizontal alignment and the row's vertical one, as app.support2.UiComponentsKt names them. */
    @JvmField val Center: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
    @JvmField val Start: AlignmentPair = AlignmentPair(androidx.compose.ui.Alignment.Top)
}
