// Stand-in for Kotlin's Intrinsics.areEqual under the name app.support2.Equality.equalsNullSafe.
package app.support2

object Equality {
    @JvmStatic fun equalsNullSafe(first: Any?, second: Any?): Boolean = first == second
}
