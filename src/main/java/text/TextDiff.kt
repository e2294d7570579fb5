/*
 * Example: identical texts give 0 and any difference gives 1, so a sum over pairs counts the pairs
 * that changed.
 */
package text

/** Whether two texts differ, counted as one change (unnamed.DeferredTask sums it over an inspection's photo paths). Written from that caller. */
object TextDiff {
    @JvmStatic
    fun changeCount(first: String, second: String): Int = if (first == second) 0 else 1
}
