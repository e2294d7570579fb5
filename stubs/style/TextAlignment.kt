// Stand-in for Compose UI's TextAlign under the name style.TextAlignment.
package style

typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
