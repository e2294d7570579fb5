// Stand-in for Kotlin's List.lastIndex in its compiled form under the code's name.
package app.support2

object ListIndices {
    fun lastIndex(list: List<*>): Int = list.size - 1
}
