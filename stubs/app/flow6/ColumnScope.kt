// Compose's ColumnScope (a bottom sheet destination's content scope) under the name that the navigation files import.
package app.flow6

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
