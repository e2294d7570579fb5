// Stand-in for kotlinx-coroutines-android's HandlerContext under the minifier's name (Zd.d_2): b is the handler it posts to.
package Zd

import android.os.Handler

/**
 * This stub only holds the handler and dispatches nothing, unlike the library's HandlerContext,
 * which runs coroutines by posting them to it.
 */
class d_2(@JvmField val b: Handler)
