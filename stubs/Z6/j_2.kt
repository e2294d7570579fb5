// Stand-in for a minified decoder registry under the name Z6.j_2: its current source (b()), f(decoder) sets the decoder, j(ready) marks it ready.
package Z6

class j_2 {
    @JvmField var source: Any? = null
    @JvmField var decoder: b_2? = null
    @JvmField var ready: Boolean = false

    fun b(): Any? = source
    fun f(decoder: b_2) { this.decoder = decoder }
    fun j(ready: Boolean) { this.ready = ready }
}
