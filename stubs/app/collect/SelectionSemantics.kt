// Stand-in for Compose foundation's selection semantics key (SelectionHandleInfoKey), under the name the compiled-form code reads it by.
package app.collect

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SelectionSemantics {
    val handleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")
}
