// Stand-in for a minified outside object (app.ui4.h2_2) that compiled code touches (a) before reading a focus state; a holds nothing.
package app.ui4

object h2_2 {
    @JvmField val a: Any? = null
}
