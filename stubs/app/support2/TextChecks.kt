// Stand-in for Kotlin's null-safe equality (Intrinsics.areEqual) under the code's name.
package app.support2

object TextChecks {
    fun matches(first: Any?, second: Any?): Boolean = first == second
}
