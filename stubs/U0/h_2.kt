// Stand-in for a minified outside tree's node (U0.h_2): d is its key in the tree (U0.i_2).
package U0

class h_2(@JvmField val d: Any?) {
    /** AutofillNode's fields: the kinds of value it takes, what fills it, its bounds in the window. */
    @JvmField var autofillTypes: List<*>? = null
    @JvmField var onFill: Function1<*, *>? = null
    @JvmField var boundingBox: androidx.compose.ui.geometry.Rect? = null

    /** AutofillNode(autofillTypes, onFill): its key is a new id. */
    constructor(autofillTypes: List<*>?, onFill: Function1<*, *>?) : this(nextId++) {
        this.autofillTypes = autofillTypes
        this.onFill = onFill
    }

    private companion object { var nextId = 0 }
}
