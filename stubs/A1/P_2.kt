// Stand-in for Compose text's API 28 typeface helper under the minifier's name (A1.P_2): a.a(typeface, weight, italic) is Typeface.create with that weight and style.
package A1

import android.graphics.Typeface

class P_2 {
    fun a(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)

    companion object {
        @JvmField val a: P_2 = P_2()
    }
}
