// Stand-in for Compose text's TransformedText under the minifier's name (B1.M_2): the shown text (a) and the offset mapping (b) whose c maps an offset of the original text to the shown one.
package B1

class M_2(@JvmField val a: v1.e_2, @JvmField val b: OffsetMapping) {
    interface OffsetMapping {
        fun c(offset: Int): Int
    }
}
