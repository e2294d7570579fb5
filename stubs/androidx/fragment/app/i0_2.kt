// Stand-in for AndroidX's FragmentResultListener (under the minifier's name i0_2; h is onFragmentResult with the bundle first).
package androidx.fragment.app

import android.os.Bundle

fun interface i0_2 {
    fun h(result: Bundle, requestKey: String)
}
