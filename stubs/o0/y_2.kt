// Compose foundation's BoxScope (a box's content scope) under the minifier's name o0.y_2.
package o0

typealias y_2 = androidx.compose.foundation.layout.BoxScope
