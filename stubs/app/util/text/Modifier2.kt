// Stand-in for Compose UI's Modifier under the name app.util.text.Modifier2.
package app.util.text

typealias Modifier2 = androidx.compose.ui.Modifier
