// Compose's Composable annotation under the short package name that some compiled-form files import.
package runtime

typealias Composable = androidx.compose.runtime.Composable
