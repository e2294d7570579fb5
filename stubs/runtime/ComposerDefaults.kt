// Stand-in for Compose runtime's Composer.Empty under the name runtime.ComposerDefaults.
package runtime

object ComposerDefaults {
    /** The value of a slot that holds nothing yet. */
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
