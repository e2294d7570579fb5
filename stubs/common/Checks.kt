// Stand-in for Kotlin's Intrinsics.areEqual under the minifier's facade name.
package common

object Checks {
    @JvmStatic fun same(first: Any?, second: Any?): Boolean = first == second
}
