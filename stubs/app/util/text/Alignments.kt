// Stand-in for Compose UI's Alignment.Top (a row's default vertical alignment) under the facade app.util.text.Alignments.
package app.util.text

object Alignments {
    @JvmField val verticalDefault: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
}
