// Stand-in for Compose foundation's selection semantics key (SelectionHandleInfoKey) under the code's name.
package app.collect

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SelectionSemantics {
    val handleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")
}
