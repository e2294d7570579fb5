// Stand-in for Compose's StructuralEqualityPolicy under the name Java code imports (app.compose.ComposeProvider): states that compare their values by equality.
package app.compose

object ComposeProvider : androidx.compose.runtime.SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    /** The policy itself, as compiled-form Java reads it (structuralEqualityPolicy()). */
    @JvmField val defaultValue: ComposeProvider = this
}
