// Stand-in for Compose runtime's compiled-form node helpers under the readable names runtime.*: the empty slot, the applier
// type, and the steps that set a node's key and open and close its content (groups and nodes are no-ops here).
package runtime

import androidx.compose.runtime.Composer

typealias Applier = androidx.compose.runtime.Applier<*>

object Slots {
    /** The value of a slot that holds nothing yet (Composer.Empty). */
    @JvmField val empty: Any = Composer.Empty
}

/**
 * updateCompoundKey only remembers key and ignores value and setter, whereas Compose's compiled
 * layout code also applies the setter to the node when the hash changed.
 */
object ComposeSupport {
    /** Keeps the node's compound key in the composer's slot and sets it on the node. */
    @JvmStatic fun updateCompoundKey(key: Int, composer: Composer, value: Int, setter: Any?) = composer.updateRememberedValue(key)

    /** Runs the node's modifier materializer, then opens its content group. */
    @JvmStatic fun startContent(composer: Composer, materializer: P0.b_2, target: Composer, changed: Int, key: Int) {
        materializer.a(androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composer), target, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes the content's groups and its node. */
    @JvmStatic fun endNodes(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.endReplaceableGroup()
        composer.endNode()
    }
}
