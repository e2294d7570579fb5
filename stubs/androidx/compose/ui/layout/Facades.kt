// Stand-in for Compose UI's compiled-form layout functions under the names of the files that hold them.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object NodeLayouts {
    @JvmStatic fun modifierMaterializerOf(modifier: Modifier) = androidx.compose.ui.layout.modifierMaterializerOf(modifier)
    /**
     * The callback never runs here, while Compose calls it after layout.
     */
    @JvmStatic fun onGloballyPositioned(modifier: Modifier, onGloballyPositioned: Any?): Modifier = modifier
}
