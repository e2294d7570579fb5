// Stand-in for AndroidX Activity's ActivityResult under the minifier's name (f.a_2): a is the result code, b the data intent.
package f

import android.content.Intent

class a_2(@JvmField val a: Int, @JvmField val b: Intent?)
