// Stand-in for Compose UI's Modifier and Alignment under the minifier's short names, as compiled-form code names them.
package T0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias o_2 = Modifier

/** Modifier's companion: the empty modifier. */
object l_2 {
    @JvmField val a: Modifier = Modifier
}

/** Alignment's companion, in the order of its fields. */
object a_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}

/** Modifier.Element under its short name. */
typealias m_2 = Modifier.Element

/** A modifier made by a factory when it is applied (Compose's composed modifier). */
class j_2(@JvmField val d: Function3<Modifier, androidx.compose.runtime.Composer?, Int, Modifier>) : Modifier.Element {
    /** Made from a factory that takes no composer. */
    constructor(factory: Modifier.() -> Modifier) : this({ modifier, _, _ -> modifier.factory() })
}

/** Alignment under its short name. */
typealias d_2 = Alignment
