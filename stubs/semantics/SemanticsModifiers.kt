// Stand-in for Compose UI's Modifier.semantics in compiled form (semantics.SemanticsModifiers): nothing reads semantics here, the modifier is handed back.
package semantics

import androidx.compose.ui.Modifier

object SemanticsModifiers {
    /**
     * The modifier comes back unchanged and properties never runs, whereas Compose's
     * Modifier.semantics appends a semantics element.
     */
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any?): Modifier = modifier
}
