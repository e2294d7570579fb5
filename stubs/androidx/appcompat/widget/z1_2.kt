// Stand-in for AndroidX Navigation's NavArgumentBuilder under the minifier's name androidx.appcompat.widget.z1_2:
// d is the argument's type, a() builds the argument.
package androidx.appcompat.widget

import navgraph.ArgumentType
import navgraph.NavArgument

class z1_2(flags: Int) {
    @JvmField var d: ArgumentType? = null

    fun a(): NavArgument = NavArgument(d, false, null)
}
