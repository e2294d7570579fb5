// Stand-in for Kotlin's collection functions under the minifier's name: hands on to kotlin.collections.
package collectionutils

object ListFunctions {
    @JvmStatic fun last(list: List<*>): Any? = list.last()

    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
