/*
 * Builds a map marker when a Compose disposable effect starts and returns an effect result holding
 * that marker and its style. A tinted base shape and a tinted overlay picked by styleIndex are
 * stacked, turned into one bitmap icon and added to the map at the given position.
 */
package app.taxi.nav

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import kotlin.jvm.internal.Lambda

import app.maxmotion.gourban.app.R

class MarkerIconFactory(
    private val context: Context,
    private val markerFactory: GoogleMap,
    private val tintColor: Int,
    private val accentTint: Int,
    private val position: LatLng,
    private val styleIndex: Int
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(o_: DisposableEffectScope): DisposableEffectResult {
        val layers = ArrayList<Drawable>()

        // Either drawable lookup may return null; that layer is then simply left out.
        val base =
            ResourcesCompat.getDrawable(context.getResources(), R.drawable.checked_12, null)

        if (base != null) {
            base.setTint(tintColor)
            layers.add(base)
        }

        val styleRes = when (styleIndex) {
            0 -> R.drawable.checked_13
            1 -> R.drawable.checked_14
            else -> R.drawable.checked_20
        }

        val styleDrawable =
            ResourcesCompat.getDrawable(context.getResources(), styleRes, null)

        if (styleDrawable != null) {
            styleDrawable.setTint(accentTint)
            layers.add(styleDrawable)
        }

        // LayerDrawable draws layers in list order, so the base sits beneath the overlay; with no
        // layers at all the marker gets a null icon.
        val layoutDrawable = if (layers.isNotEmpty()) {
            BitmapDescriptorFactory.fromBitmap(LayerDrawable(layers.toTypedArray()).toBitmap())
        } else {
            null
        }

        val options = MarkerOptions()
            .position(position)
            .anchor(0.5f, 1.0f)
            .icon(layoutDrawable)
            .zIndex(if (styleIndex == 1) 99.0f else 100.0f)

        val marker = markerFactory.addMarker(options)

        return MarkerEffectResult(marker, styleIndex)
    }
}
