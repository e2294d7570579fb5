// Compose UI's semantics Role under the minifier's name t1.g_2.
package t1

typealias g_2 = androidx.compose.ui.semantics.Role
