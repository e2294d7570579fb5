// Stand-in for Kotlin's Intrinsics.areEqual under the facade helpers.Equality.
package helpers

object Equality {
    @JvmStatic fun same(first: Any?, second: Any?): Boolean = first == second
}
