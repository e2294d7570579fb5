// Stand-in for Compose runtime's invalidApplier under the facade checks.ApplierChecks: throws as the runtime does.
package checks

object ApplierChecks {
    @JvmStatic fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
