// Stand-in for Kotlin's Intrinsics.areEqual under the facade common.Equality.
package common

object Equality {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
