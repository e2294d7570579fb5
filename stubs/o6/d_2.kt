// Stand-in for the minified JSON settings that compiled-form view models read their route arguments with: the real Moshi (generated adapters).
package o6

import com.squareup.moshi.Moshi

class d_2(kind: Int) {
    val moshi: Moshi = Moshi.Builder().build()
}
