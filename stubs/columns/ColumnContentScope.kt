// Stand-in for Compose foundation's ColumnScope under the name columns.ColumnContentScope.
package columns

typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope
