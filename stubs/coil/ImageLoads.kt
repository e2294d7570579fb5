// Stand-in for Coil's ImageView.load (an .aar): image loading over the network draws nothing here; the request is kept on the view's tag.
package coil

import android.widget.ImageView

/** What a load asks for: the fade-in length. */
class ImageRequestBuilder(val data: Any?) {
    var crossfadeMillis: Int = 0

    var scale: coil.size.Scale = coil.size.Scale.FIT

    fun scale(scale: coil.size.Scale): ImageRequestBuilder = apply { this.scale = scale }

    fun crossfade(durationMillis: Int): ImageRequestBuilder = apply { crossfadeMillis = durationMillis }
}

fun ImageView.load(data: Any?, builder: ImageRequestBuilder.() -> Unit = {}) {
    // Any tag the view already had is lost; Coil keeps its requests under a keyed tag.
    tag = ImageRequestBuilder(data).apply(builder)
}
