// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl23 under the minifier's name: the navigation bar's icons as Impl20 leaves them (API 26 sets them).
package m2

import android.view.Window

open class V0_2(window: Window?, keyboard: h9.b_2) : U0_2(window, keyboard)
