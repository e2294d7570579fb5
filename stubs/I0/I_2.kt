// Stand-in for Compose runtime's change list Operations stack under the minifier's name (I0.I_2): the pushed operations
// (a, with b of them), their int arguments (c, d in use) and object arguments (e, f in use), and the masks of the
// arguments pushed for the last operation (g ints, h objects). Nothing here records changes; the fields are the stack.
package I0

class I_2 {
    /** An operation's kind: how many int (a) and object (b) arguments it takes, and their names for messages. */
    abstract class Operation(@JvmField val a: Int, @JvmField val b: Int) {
        open fun b(parameter: Int): String = "IntParameter($parameter)"
        open fun c(parameter: Int): String = "ObjectParameter($parameter)"
    }

    @JvmField var a: Array<Operation> = emptyArray()
    @JvmField var b: Int = 0
    @JvmField var c: IntArray = IntArray(16)
    @JvmField var d: Int = 0
    @JvmField var e: Array<Any?> = arrayOfNulls(16)
    @JvmField var f: Int = 0
    @JvmField var g: Int = 0
    @JvmField var h: Int = 0
}
