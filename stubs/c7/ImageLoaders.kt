// Stand-in for Coil's image loader under the minifier's package c7: a request is handed to coil.load on its target (which draws nothing here).
package c7

import android.content.Context
import coil.load
import n7.ImageRequest

object ImageLoaders {
    class ImageLoader internal constructor() {
        fun enqueue(request: ImageRequest) {
            request.target?.load(request.data)
        }
    }

    private val loader = ImageLoader()

    fun imageLoader(context: Context): ImageLoader = loader
}
