// Stand-in for Navigation's NavArgument.Builder under the minifier's name: d is the argument's type, a() builds it.
package androidx.appcompat.widget

import androidx.navigation.NavArgument

class z1_2(val kind: Int) {
    @JvmField var d: Any? = null

    fun a(): NavArgument = NavArgument(d)
}
