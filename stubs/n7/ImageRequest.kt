// Stand-in for Coil's ImageRequest under the minifier's package n7: what to load (data) into which view (target).
package n7

import android.content.Context
import android.widget.ImageView

class ImageRequest private constructor(val data: Any?, val target: ImageView?) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var target: ImageView? = null

        fun data(data: Any?): Builder = apply { this.data = data }
        fun target(imageView: ImageView): Builder = apply { target = imageView }
        fun build(): ImageRequest = ImageRequest(data, target)
    }
}
