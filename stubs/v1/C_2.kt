// Stand-in for Compose text's TextLayoutResult under the minifier's name (v1.C_2): c(offset) is the cursor's rectangle at an offset; nothing is laid out here, so it is empty.
package v1

class C_2 {
    fun c(offset: Int): Y0.d_2 = Y0.d_2.e
}
