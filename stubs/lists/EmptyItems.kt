// Stand-in for Kotlin's EmptyList under the facade lists.EmptyItems.
package lists

object EmptyItems {
    @JvmField val instance: List<Nothing> = emptyList()
}
