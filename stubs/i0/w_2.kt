// Stand-in for a compiled-form draw lambda under the minifier's name i0.w_2 (a border of colour a inset by padding b, drawn behind the content): nothing is drawn here.
package i0

class w_2(@JvmField val a: Long, @JvmField val b: Any?) : Function1<Any?, Unit> {
    override fun invoke(drawScope: Any?) {}
}
