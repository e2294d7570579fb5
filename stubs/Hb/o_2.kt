// Stand-in for a compiled-form no-op change lambda under the minifier's name Hb.o_2 (n): a read-only field's value change.
package Hb

object o_2 {
    @JvmField val n: (String) -> Unit = {}
}
