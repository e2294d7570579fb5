// Stand-in for the image loader that fetches a marker's icon: no image server is reached here, so the callback gets no picture.
package imageload

import android.content.Context

object IconLoader {
    @JvmStatic
    fun load(context: Context, url: String?, callback: (Any?) -> Unit) {
        callback(null)
    }
}
