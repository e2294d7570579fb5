// Stand-in for Timber under the name the fragments' lifecycle logger calls: tag(tag) gives a logger whose log writes a debug line under that tag.
package ww

object Logger {
    fun tag(tag: String): Tagged = Tagged(a_2.f(tag))

    class Tagged(private val tree: a_2.Tree) {
        fun log(message: String) = tree.a(message)
    }
}
