// Compose's ColumnScope (a column's content scope) under the name that compiled-form content lambdas take it by.
package app.flow6

typealias ColumnContent = androidx.compose.foundation.layout.ColumnScope
