// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat under the minifier's name: the view whose keyboard it controls.
package h9

import android.view.View

class b_2(@JvmField val view: View)
