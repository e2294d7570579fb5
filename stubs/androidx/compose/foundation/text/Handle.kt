// Stand-in for Compose foundation's text selection handle kinds (androidx.compose.foundation.text.Handle).
package androidx.compose.foundation.text

enum class Handle { Cursor, SelectionStart, SelectionEnd }
