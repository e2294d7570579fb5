// Stand-in for Compose text's AnnotatedString under the minifier's name: its text; it carries no annotations, so b (the annotations of a tag in a range) finds none.
package v1

class e_2(@JvmField val a: String) {
    fun b(start: Int, end: Int, tag: String): List<Any?> = emptyList()
    override fun toString(): String = a
}
